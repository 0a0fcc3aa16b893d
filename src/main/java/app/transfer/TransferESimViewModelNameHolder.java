/*
 * Keeps the same TransferESimViewModel class name as a mutable public static string.
 */
package app.transfer;

public abstract class TransferESimViewModelNameHolder {
    public static String viewModelClassName =
            "net.landevan.meltalix.ui.esim.transfer.TransferESimViewModel";
}
