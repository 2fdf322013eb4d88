package bud.work.pricepro;

/** Йошкар-Ола: the city screen that shows yoshkarola.php. */
public class Yoshkarola extends City {
    public Yoshkarola() {
        super("yoshkarola");
    }
}
