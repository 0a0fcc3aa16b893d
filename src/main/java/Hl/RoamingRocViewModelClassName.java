/*
 * A writable static field holding the roaming ROC view model's class name.
 */
package Hl;

public abstract class RoamingRocViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.dashboard.roaming.roc.RoamingRocViewModel";
}
