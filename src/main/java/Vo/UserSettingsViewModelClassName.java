/*
 * Static field naming UserSettingsViewModel by its fully qualified class name.
 */
package Vo;

public abstract class UserSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.usersettings.UserSettingsViewModel";
}
