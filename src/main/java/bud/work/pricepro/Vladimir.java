package bud.work.pricepro;

/** Владимир: the city screen that shows vladimir.php. */
public class Vladimir extends City {
    public Vladimir() {
        super("vladimir");
    }
}
