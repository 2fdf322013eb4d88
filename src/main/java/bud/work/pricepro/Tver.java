package bud.work.pricepro;

/** Тверь: the city screen that shows tver.php. */
public class Tver extends City {
    public Tver() {
        super("tver");
    }
}
