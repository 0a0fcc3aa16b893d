/*
 * isEnabled returns true in all cases, and no state is read.
 */
package Yi;

public abstract class EshopFlags {
    public static boolean isEnabled() {
        return true;
    }
}
