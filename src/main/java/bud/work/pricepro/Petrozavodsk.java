package bud.work.pricepro;

/** Петрозаводск: the city screen that shows petrozavodsk.php. */
public class Petrozavodsk extends City {
    public Petrozavodsk() {
        super("petrozavodsk");
    }
}
