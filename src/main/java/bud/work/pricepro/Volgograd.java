package bud.work.pricepro;

/** Волгоград: the city screen that shows volgograd.php. */
public class Volgograd extends City {
    public Volgograd() {
        super("volgograd");
    }
}
