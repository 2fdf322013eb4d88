package bud.work.pricepro;

/** Магадан: the city screen that shows magadan.php. */
public class Magadan extends City {
    public Magadan() {
        super("magadan");
    }
}
