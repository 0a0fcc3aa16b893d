/*
 * Keeps the view model's class name in a public, non-final static string.
 */
package fenbeza;

public abstract class FenbeZaViewModelNameHolder {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.bill.FenbeZaViewModel";
}
