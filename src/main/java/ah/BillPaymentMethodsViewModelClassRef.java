/*
 * Holds the same class name string as BillPaymentMethodsViewModelClassName, in its own mutable
 * field.
 */
package ah;

public abstract class BillPaymentMethodsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsViewModel";
}
