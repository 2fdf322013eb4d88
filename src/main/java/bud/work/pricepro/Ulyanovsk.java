package bud.work.pricepro;

/** Ульяновск: the city screen that shows ulyanovsk.php. */
public class Ulyanovsk extends City {
    public Ulyanovsk() {
        super("ulyanovsk");
    }
}
