package bud.work.pricepro;

/** Пенза: the city screen that shows penza.php. */
public class Penza extends City {
    public Penza() {
        super("penza");
    }
}
