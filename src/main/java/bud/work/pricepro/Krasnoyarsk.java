package bud.work.pricepro;

/** Красноярск: the city screen that shows krasnoyarsk.php. */
public class Krasnoyarsk extends City {
    public Krasnoyarsk() {
        super("krasnoyarsk");
    }
}
