/*
 * Separate static copy of the ESimSelectPaymentMethodViewModel class name.
 */
package Wj;

public abstract class ESimSelectPaymentMethodViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel";
}
