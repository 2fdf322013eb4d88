package bud.work.pricepro;

/** Санкт-Петербург: the city screen that shows peterburg.php. */
public class Peterburg extends City {
    public Peterburg() {
        super("peterburg");
    }
}
