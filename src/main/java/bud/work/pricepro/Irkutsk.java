package bud.work.pricepro;

/** Иркутск: the city screen that shows irkutsk.php. */
public class Irkutsk extends City {
    public Irkutsk() {
        super("irkutsk");
    }
}
