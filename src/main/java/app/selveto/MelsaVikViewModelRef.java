/*
 * Holds the same fully qualified view-model class name in a separate static field.
 */
package app.selveto;

public abstract class MelsaVikViewModelRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel";
}
