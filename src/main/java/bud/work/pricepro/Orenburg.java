package bud.work.pricepro;

/** Оренбург: the city screen that shows orenburg.php. */
public class Orenburg extends City {
    public Orenburg() {
        super("orenburg");
    }
}
