/*
 * Holds a fully qualified view-model class name in a mutable static string.
 */
package app.zenveza;

public abstract class DownloadAndShareViewModelName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareViewModel";
}
