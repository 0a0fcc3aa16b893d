/*
 * Holds the success view model class name as a mutable static string, identical to
 * SuccessViewModelNames.
 */
package quanevo;

public abstract class SuccessViewModelKeys {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.success.SyroTroSuccessViewModel";
}
