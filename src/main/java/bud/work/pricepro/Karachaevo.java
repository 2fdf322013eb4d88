package bud.work.pricepro;

/** Черкесск: the city screen that shows karachaevo.php. */
public class Karachaevo extends City {
    public Karachaevo() {
        super("karachaevo");
    }
}
