/*
 * Челябинск screen: passes "chelyabinsk" to City, which then loads chelyabinsk.php.
 */
package bud.work.pricepro;

/** Челябинск: the city screen that shows chelyabinsk.php. */
public class Chelyabinsk extends City {
    public Chelyabinsk() {
        super("chelyabinsk");
    }
}
