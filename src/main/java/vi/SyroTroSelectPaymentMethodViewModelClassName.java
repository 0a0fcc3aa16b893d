/*
 * Public static string holding one view model's fully qualified class name.
 */
package vi;

public abstract class SyroTroSelectPaymentMethodViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel";
}
