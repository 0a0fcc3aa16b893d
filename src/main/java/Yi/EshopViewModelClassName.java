/*
 * Holds EshopViewModel's fully qualified class name in a static string.
 */
package Yi;

public abstract class EshopViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.current.EshopViewModel";
}
