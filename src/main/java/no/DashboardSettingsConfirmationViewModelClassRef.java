/*
 * Holds the same class name string as DashboardSettingsConfirmationViewModelClassName, in a class
 * of its own.
 */
package no;

public abstract class DashboardSettingsConfirmationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationViewModel";
}
