package bud.work.pricepro;

/** Смоленск: the city screen that shows smolensk.php. */
public class Smolensk extends City {
    public Smolensk() {
        super("smolensk");
    }
}
