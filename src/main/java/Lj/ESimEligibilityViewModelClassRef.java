/*
 * Holds the same ESimEligibilityViewModel name as the ClassName holder, but separately.
 */
package Lj;

public abstract class ESimEligibilityViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.eligibility.ESimEligibilityViewModel";
}
