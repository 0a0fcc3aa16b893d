/*
 * Holds the fully qualified AddProductSettingsViewModel class name as a static string.
 */
package Jn;

public abstract class AddProductSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel";
}
