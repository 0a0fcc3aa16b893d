/*
 * Static field holding the same view model class name as RenteRixViewModelName.
 */
package renterix;

public abstract class RenteRixViewModelTag {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.renterix.RenteRixViewModel";
}
