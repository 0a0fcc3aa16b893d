/*
 * isEnabled always returns true, so callers always take the enabled path.
 */
package Hl;

public abstract class RoamingRocFlags {
    public static boolean isEnabled() {
        return true;
    }
}
