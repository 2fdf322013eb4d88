package bud.work.pricepro;

/** Великий Новгород: the city screen that shows velikiynovgorod.php. */
public class Velikiynovgorod extends City {
    public Velikiynovgorod() {
        super("velikiynovgorod");
    }
}
