package bud.work.pricepro;

/** Курган: the city screen that shows kurgan.php. */
public class Kurgan extends City {
    public Kurgan() {
        super("kurgan");
    }
}
