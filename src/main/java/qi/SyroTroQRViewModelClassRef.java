/*
 * Holds the same class name as SyroTroQRViewModelClassName, in its own static field.
 */
package qi;

public abstract class SyroTroQRViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.qr.SyroTroQRViewModel";
}
