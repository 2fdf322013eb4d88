package bud.work.pricepro;

/** Уфа: the city screen that shows ufa.php. */
public class Ufa extends City {
    public Ufa() {
        super("ufa");
    }
}
