/*
 * Чебоксары screen: passes "cheboksary" to City, which then loads cheboksary.php.
 */
package bud.work.pricepro;

/** Чебоксары: the city screen that shows cheboksary.php. */
public class Cheboksary extends City {
    public Cheboksary() {
        super("cheboksary");
    }
}
