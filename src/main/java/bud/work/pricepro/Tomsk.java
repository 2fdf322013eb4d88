package bud.work.pricepro;

/** Томск: the city screen that shows tomsk.php. */
public class Tomsk extends City {
    public Tomsk() {
        super("tomsk");
    }
}
