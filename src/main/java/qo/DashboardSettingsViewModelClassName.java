/*
 * Holds the view model's fully qualified class name in a non-final static field.
 */
package qo;

public abstract class DashboardSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.dashboard.current.DashboardSettingsViewModel";
}
