/*
 * Static switch; isEnabled always returns true, with no condition.
 */
package vo;

public abstract class LocalSettingsLandingFlags {
    public static boolean isEnabled() {
        return true;
    }
}
