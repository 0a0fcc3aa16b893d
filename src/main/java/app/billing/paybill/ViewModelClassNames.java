/*
 * Holds one mutable static string naming the pay-bill view model class.
 */
package app.billing.paybill;

public abstract class ViewModelClassNames {

    public static java.lang.String payBillViewModelClassName = "net.landevan.meltalix.ui.billing.paybill.PayBillViewModel";
}
