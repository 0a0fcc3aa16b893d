/*
 * Stores ESimSelectPaymentMethodViewModel's fully qualified class name in a static field.
 */
package Wj;

public abstract class ESimSelectPaymentMethodViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.selectpayment.ESimSelectPaymentMethodViewModel";
}
