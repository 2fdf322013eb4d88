package bud.work.pricepro;

/** Саратов: the city screen that shows saratov.php. */
public class Saratov extends City {
    public Saratov() {
        super("saratov");
    }
}
