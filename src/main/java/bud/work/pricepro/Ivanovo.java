package bud.work.pricepro;

/** Иваново: the city screen that shows ivanovo.php. */
public class Ivanovo extends City {
    public Ivanovo() {
        super("ivanovo");
    }
}
