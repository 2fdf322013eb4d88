package bud.work.pricepro;

/** Калининград: the city screen that shows kaliningrad.php. */
public class Kaliningrad extends City {
    public Kaliningrad() {
        super("kaliningrad");
    }
}
