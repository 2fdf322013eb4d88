package bud.work.pricepro;

/** Липецк: the city screen that shows lipezk.php. */
public class Lipezk extends City {
    public Lipezk() {
        super("lipezk");
    }
}
