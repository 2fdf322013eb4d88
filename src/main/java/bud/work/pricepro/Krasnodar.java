package bud.work.pricepro;

/** Краснодар: the city screen that shows krasnodar.php. */
public class Krasnodar extends City {
    public Krasnodar() {
        super("krasnodar");
    }
}
