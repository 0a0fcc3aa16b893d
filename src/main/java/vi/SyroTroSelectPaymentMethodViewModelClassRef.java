/*
 * Same class name string as SyroTroSelectPaymentMethodViewModelClassName holds.
 */
package vi;

public abstract class SyroTroSelectPaymentMethodViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.selectpayment.SyroTroSelectPaymentMethodViewModel";
}
