package bud.work.pricepro;

/** Сыктывкар: the city screen that shows siktivkar.php. */
public class Siktivkar extends City {
    public Siktivkar() {
        super("siktivkar");
    }
}
