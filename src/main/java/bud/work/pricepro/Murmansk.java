package bud.work.pricepro;

/** Мурманск: the city screen that shows murmansk.php. */
public class Murmansk extends City {
    public Murmansk() {
        super("murmansk");
    }
}
