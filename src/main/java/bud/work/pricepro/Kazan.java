package bud.work.pricepro;

/** Казань: the city screen that shows kazan.php. */
public class Kazan extends City {
    public Kazan() {
        super("kazan");
    }
}
