/*
 * Holds the same class name as DashboardSettingsViewModelClassName, in its own static field.
 */
package qo;

public abstract class DashboardSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.dashboard.current.DashboardSettingsViewModel";
}
