package bud.work.pricepro;

/** Хабаровск: the city screen that shows habarovsk.php. */
public class Habarovsk extends City {
    public Habarovsk() {
        super("habarovsk");
    }
}
