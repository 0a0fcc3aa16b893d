/*
 * isEnabled returns true unconditionally, with no state to consult.
 */
package Uk;

public abstract class WalkthroughFlags {
    public static boolean isEnabled() {
        return true;
    }
}
