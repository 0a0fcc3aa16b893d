/*
 * Holds the same account settings view model class name as a mutable static.
 */
package app.settings.hilt;

public abstract class AccountSettingsViewModelNames {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.settings.account.current.AccountSettingsViewModel";
}
