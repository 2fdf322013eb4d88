package bud.work.pricepro;

/** Кемерово: the city screen that shows kemerovo.php. */
public class Kemerovo extends City {
    public Kemerovo() {
        super("kemerovo");
    }
}
