package bud.work.pricepro;

/** Вологда: the city screen that shows vologda.php. */
public class Vologda extends City {
    public Vologda() {
        super("vologda");
    }
}
