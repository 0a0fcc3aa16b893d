/*
 * Holds its own copy of the UserSettingsViewModel class name.
 */
package Vo;

public abstract class UserSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.usersettings.UserSettingsViewModel";
}
