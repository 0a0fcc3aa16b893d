/*
 * Static switch whose isEnabled always returns true, with no condition.
 */
package yr;

public abstract class JccWebFlags {
    public static boolean isEnabled() {
        return true;
    }
}
