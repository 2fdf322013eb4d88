/*
 * Абакан screen: passes "abakan" to City, which then loads abakan.php.
 */
package bud.work.pricepro;

/** Абакан: the city screen that shows abakan.php. */
public class Abakan extends City {
    public Abakan() {
        super("abakan");
    }
}
