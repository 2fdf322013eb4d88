package bud.work.pricepro;

/** Воронеж: the city screen that shows voroneg.php. */
public class Voroneg extends City {
    public Voroneg() {
        super("voroneg");
    }
}
