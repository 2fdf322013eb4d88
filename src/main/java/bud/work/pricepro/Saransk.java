package bud.work.pricepro;

/** Саранск: the city screen that shows saransk.php. */
public class Saransk extends City {
    public Saransk() {
        super("saransk");
    }
}
