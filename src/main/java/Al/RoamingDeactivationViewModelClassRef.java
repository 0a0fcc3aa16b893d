/*
 * Keeps the same class name as the ClassName holder, also as a writable static.
 */
package Al;

public abstract class RoamingDeactivationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.deactivation.RoamingDeactivationViewModel";
}
