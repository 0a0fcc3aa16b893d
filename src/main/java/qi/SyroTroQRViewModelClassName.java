/*
 * Holds the view model's fully qualified class name in a non-final static field.
 */
package qi;

public abstract class SyroTroQRViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.qr.SyroTroQRViewModel";
}
