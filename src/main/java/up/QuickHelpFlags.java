/*
 * Static switch whose isEnabled has no condition and always returns true.
 */
package up;

public abstract class QuickHelpFlags {
    public static boolean isEnabled() {
        return true;
    }
}
