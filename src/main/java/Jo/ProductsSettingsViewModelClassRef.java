/*
 * Duplicates the ProductsSettingsViewModelClassName string; changing one leaves the other
 * untouched.
 */
package Jo;

public abstract class ProductsSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.products.current.ProductsSettingsViewModel";
}
