/*
 * A separate static copy of the EshopViewModel class name.
 */
package Yi;

public abstract class EshopViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.eshop.current.EshopViewModel";
}
