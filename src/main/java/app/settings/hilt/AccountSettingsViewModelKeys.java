/*
 * Holds the account settings view model's class name as a mutable static.
 */
package app.settings.hilt;

public abstract class AccountSettingsViewModelKeys {

    public static String CLASS_NAME = "net.landevan.meltalix.ui.settings.account.current.AccountSettingsViewModel";
}
