/*
 * Reports the dashboard feature as on: isEnabled() always returns true.
 */
package ol;

public abstract class DashboardFlags {
    public static boolean isEnabled() {
        return true;
    }
}
