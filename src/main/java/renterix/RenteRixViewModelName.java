/*
 * Static field holding the RenteRix view model's fully qualified class name.
 */
package renterix;

public abstract class RenteRixViewModelName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.renterix.RenteRixViewModel";
}
