/*
 * Holds one mutable static string with the same pay-bill view model class name.
 */
package app.billing.paybill;

public abstract class ViewModelNames {

    public static java.lang.String payBillViewModelName = "net.landevan.meltalix.ui.billing.paybill.PayBillViewModel";
}
