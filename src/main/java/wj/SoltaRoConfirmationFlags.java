/*
 * Static switch; isEnabled has no condition and always returns true.
 */
package wj;

public abstract class SoltaRoConfirmationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
