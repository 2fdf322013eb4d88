package bud.work.pricepro;

/** Улан-Удэ: the city screen that shows ulanude.php. */
public class Ulanude extends City {
    public Ulanude() {
        super("ulanude");
    }
}
