package bud.work.pricepro;

/** Ярославль: the city screen that shows yaroslavl.php. */
public class Yaroslavl extends City {
    public Yaroslavl() {
        super("yaroslavl");
    }
}
