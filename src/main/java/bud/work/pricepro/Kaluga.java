package bud.work.pricepro;

/** Калуга: the city screen that shows kaluga.php. */
public class Kaluga extends City {
    public Kaluga() {
        super("kaluga");
    }
}
