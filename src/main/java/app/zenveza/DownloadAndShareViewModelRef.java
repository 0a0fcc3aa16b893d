/*
 * Holds the same view-model class name in another mutable static field.
 */
package app.zenveza;

public abstract class DownloadAndShareViewModelRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.billing.zenveza.DownloadAndShareViewModel";
}
