/*
 * isEnabled returns a constant true, so this flag is always on.
 */
package calleren;

public abstract class CalleRenFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
