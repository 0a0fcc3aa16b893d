/*
 * Holds a view model's fully qualified class name in a non-final static string.
 */
package Al;

public abstract class RoamingDeactivationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel";
}
