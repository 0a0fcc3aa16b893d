/*
 * Holds a fully qualified view-model class name in a mutable static string.
 */
package app.selveto;

public abstract class MelsaVikViewModelName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.selectpaymentmethod.MelsaVikSelectPaymentMethodViewModel";
}
