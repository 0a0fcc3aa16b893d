/*
 * Holds one view model's fully qualified class name as a static string.
 */
package ji;

public abstract class SyroTroDownloadViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.download.SyroTroDownloadViewModel";
}
