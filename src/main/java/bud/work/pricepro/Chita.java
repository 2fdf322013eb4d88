/*
 * Чита screen: passes "chita" to City, which then loads chita.php.
 */
package bud.work.pricepro;

/** Чита: the city screen that shows chita.php. */
public class Chita extends City {
    public Chita() {
        super("chita");
    }
}
