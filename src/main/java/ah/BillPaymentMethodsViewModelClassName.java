/*
 * Holds a view model's fully qualified class name in a mutable static field.
 */
package ah;

public abstract class BillPaymentMethodsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.billpaymentmethods.BillPaymentMethodsViewModel";
}
