package bud.work.pricepro;

/** Тюмень: the city screen that shows tyumen.php. */
public class Tyumen extends City {
    public Tyumen() {
        super("tyumen");
    }
}
