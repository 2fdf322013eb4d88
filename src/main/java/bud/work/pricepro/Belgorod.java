/*
 * Белгород screen: passes "belgorod" to City, which then loads belgorod.php.
 */
package bud.work.pricepro;

/** Белгород: the city screen that shows belgorod.php. */
public class Belgorod extends City {
    public Belgorod() {
        super("belgorod");
    }
}
