package bud.work.pricepro;

/** Омск: the city screen that shows omsk.php. */
public class Omsk extends City {
    public Omsk() {
        super("omsk");
    }
}
