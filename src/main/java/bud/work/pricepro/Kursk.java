package bud.work.pricepro;

/** Курск: the city screen that shows kursk.php. */
public class Kursk extends City {
    public Kursk() {
        super("kursk");
    }
}
