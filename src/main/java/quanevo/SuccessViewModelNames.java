/*
 * Holds the success view model class name as a mutable static string, identical to
 * SuccessViewModelKeys.
 */
package quanevo;

public abstract class SuccessViewModelNames {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessViewModel";
}
