/*
 * Барнаул screen: passes "barnaul" to City, which then loads barnaul.php.
 */
package bud.work.pricepro;

/** Барнаул: the city screen that shows barnaul.php. */
public class Barnaul extends City {
    public Barnaul() {
        super("barnaul");
    }
}
