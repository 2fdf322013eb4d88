/*
 * Архангельск screen: passes "arhangelsk" to City, which then loads arhangelsk.php.
 */
package bud.work.pricepro;

/** Архангельск: the city screen that shows arhangelsk.php. */
public class Arhangelsk extends City {
    public Arhangelsk() {
        super("arhangelsk");
    }
}
