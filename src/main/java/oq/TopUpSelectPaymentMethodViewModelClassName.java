/*
 * Holds the top-up payment method view model's fully qualified class name as a public static
 * string.
 */
package oq;

public abstract class TopUpSelectPaymentMethodViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel";
}
