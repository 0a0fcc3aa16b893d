/*
 * A writable static field holding the eSIM benefits view model's class name.
 */
package Cj;

public abstract class ESimBenefitsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel";
}
