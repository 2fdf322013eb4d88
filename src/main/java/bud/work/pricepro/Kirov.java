package bud.work.pricepro;

/** Киров: the city screen that shows kirov.php. */
public class Kirov extends City {
    public Kirov() {
        super("kirov");
    }
}
