/*
 * Static string naming ProductsSettingsViewModel by its fully qualified class name.
 */
package Jo;

public abstract class ProductsSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.products.current.ProductsSettingsViewModel";
}
