/*
 * Same name that AddProductSettingsViewModelClassName holds, kept as its own separate string.
 */
package Jn;

public abstract class AddProductSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.addproducts.AddProductSettingsViewModel";
}
