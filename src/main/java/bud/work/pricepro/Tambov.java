package bud.work.pricepro;

/** Тамбов: the city screen that shows tambov.php. */
public class Tambov extends City {
    public Tambov() {
        super("tambov");
    }
}
