/*
 * Брянск screen: passes "bryansk" to City, which then loads bryansk.php.
 */
package bud.work.pricepro;

/** Брянск: the city screen that shows bryansk.php. */
public class Bryansk extends City {
    public Bryansk() {
        super("bryansk");
    }
}
