package bud.work.pricepro;

/** Владивосток: the city screen that shows vladivostok.php. */
public class Vladivostok extends City {
    public Vladivostok() {
        super("vladivostok");
    }
}
