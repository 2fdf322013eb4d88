package bud.work.pricepro;

/** Москва и Московская область: the city screen that shows mosobl.php. */
public class MosObl extends City {
    public MosObl() {
        super("mosobl");
    }
}
