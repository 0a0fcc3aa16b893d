/*
 * Holds the same class name string as the matching ClassName holder.
 */
package Hl;

public abstract class RoamingRocViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel";
}
