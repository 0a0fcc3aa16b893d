/*
 * Static field holding ESimEligibilityViewModel's fully qualified class name.
 */
package Lj;

public abstract class ESimEligibilityViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel";
}
