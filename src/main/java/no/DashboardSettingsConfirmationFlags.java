/*
 * Reports dashboard settings confirmation as on: isEnabled() always returns true.
 */
package no;

public abstract class DashboardSettingsConfirmationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
