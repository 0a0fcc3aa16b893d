/*
 * Feature switch for the dashboard settings; isEnabled always returns true.
 */
package qo;

public abstract class DashboardSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
