/*
 * Holds the SolvoRiaViewModel class name as a mutable static string.
 */
package productdetails.plan.renew;

public abstract class SolvoRiaViewModelKey {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.productdetails.plan.renew.SolvoRiaViewModel";
}
