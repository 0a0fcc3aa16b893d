/*
 * Static switch; isEnabled takes no input and always returns true.
 */
package uq;

public abstract class EvteVoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
