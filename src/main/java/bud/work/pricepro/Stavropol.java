package bud.work.pricepro;

/** Ставрополь: the city screen that shows stavropol.php. */
public class Stavropol extends City {
    public Stavropol() {
        super("stavropol");
    }
}
