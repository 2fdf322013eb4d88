package bud.work.pricepro;

/** Тула: the city screen that shows tula.php. */
public class Tula extends City {
    public Tula() {
        super("tula");
    }
}
