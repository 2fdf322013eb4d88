package bud.work.pricepro;

/** Петропавловск-Камчатский: the city screen that shows kamchatka.php. */
public class Kamchatka extends City {
    public Kamchatka() {
        super("kamchatka");
    }
}
