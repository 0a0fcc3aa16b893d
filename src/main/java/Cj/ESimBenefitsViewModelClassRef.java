/*
 * Holds the same class name string as the matching ClassName holder.
 */
package Cj;

public abstract class ESimBenefitsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.benefits.ESimBenefitsViewModel";
}
