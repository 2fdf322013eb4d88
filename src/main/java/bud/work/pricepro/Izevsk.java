package bud.work.pricepro;

/** Ижевск: the city screen that shows izevsk.php. */
public class Izevsk extends City {
    public Izevsk() {
        super("izevsk");
    }
}
