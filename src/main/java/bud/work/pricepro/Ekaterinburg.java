package bud.work.pricepro;

/** Екатеринбург: the city screen that shows ekaterinburg.php. */
public class Ekaterinburg extends City {
    public Ekaterinburg() {
        super("ekaterinburg");
    }
}
