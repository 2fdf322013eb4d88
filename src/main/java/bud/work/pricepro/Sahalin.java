package bud.work.pricepro;

/** Южно-Сахалинск: the city screen that shows sahalin.php. */
public class Sahalin extends City {
    public Sahalin() {
        super("sahalin");
    }
}
