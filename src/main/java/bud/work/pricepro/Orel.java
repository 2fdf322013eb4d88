package bud.work.pricepro;

/** Орёл: the city screen that shows orel.php. */
public class Orel extends City {
    public Orel() {
        super("orel");
    }
}
