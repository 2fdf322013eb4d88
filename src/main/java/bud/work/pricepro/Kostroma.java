package bud.work.pricepro;

/** Кострома: the city screen that shows kostroma.php. */
public class Kostroma extends City {
    public Kostroma() {
        super("kostroma");
    }
}
