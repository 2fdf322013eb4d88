/*
 * Благовещенск screen: passes "blagoveschensk" to City, which then loads blagoveschensk.php.
 */
package bud.work.pricepro;

/** Благовещенск: the city screen that shows blagoveschensk.php. */
public class Blagoveschensk extends City {
    public Blagoveschensk() {
        super("blagoveschensk");
    }
}
