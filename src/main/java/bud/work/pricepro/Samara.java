package bud.work.pricepro;

/** Самара: the city screen that shows samara.php. */
public class Samara extends City {
    public Samara() {
        super("samara");
    }
}
