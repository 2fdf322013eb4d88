/*
 * Астрахань screen: passes "astrahan" to City, which then loads astrahan.php.
 */
package bud.work.pricepro;

/** Астрахань: the city screen that shows astrahan.php. */
public class Astrahan extends City {
    public Astrahan() {
        super("astrahan");
    }
}
