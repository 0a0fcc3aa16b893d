/*
 * Holds the same class name string as TopUpSelectPaymentMethodViewModelClassName, in its own
 * class.
 */
package oq;

public abstract class TopUpSelectPaymentMethodViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel";
}
