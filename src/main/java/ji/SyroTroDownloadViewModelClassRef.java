/*
 * Holds the same class name string that SyroTroDownloadViewModelClassName holds.
 */
package ji;

public abstract class SyroTroDownloadViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.download.SyroTroDownloadViewModel";
}
