/*
 * Holds the dashboard settings confirmation view model's fully qualified class name as a public
 * static string.
 */
package no;

public abstract class DashboardSettingsConfirmationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.dashboard.confirmation.DashboardSettingsConfirmationViewModel";
}
