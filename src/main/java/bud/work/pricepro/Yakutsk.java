package bud.work.pricepro;

/** Якутск: the city screen that shows yakutsk.php. */
public class Yakutsk extends City {
    public Yakutsk() {
        super("yakutsk");
    }
}
