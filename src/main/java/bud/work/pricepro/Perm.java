package bud.work.pricepro;

/** Пермь: the city screen that shows perm.php. */
public class Perm extends City {
    public Perm() {
        super("perm");
    }
}
