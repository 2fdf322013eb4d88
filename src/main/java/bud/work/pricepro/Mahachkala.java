package bud.work.pricepro;

/** Махачкала: the city screen that shows mahachkala.php. */
public class Mahachkala extends City {
    public Mahachkala() {
        super("mahachkala");
    }
}
