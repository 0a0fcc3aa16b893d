/*
 * Fully qualified NordaRiaViewModel class name, kept in a static string field.
 */
package Mh;

public abstract class NordaRiaViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.outstanding.NordaRiaViewModel";
}
