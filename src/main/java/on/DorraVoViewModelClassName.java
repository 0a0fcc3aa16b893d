/*
 * Holds the DorraVo view model's fully qualified class name as a public static string.
 */
package on;

public abstract class DorraVoViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.account.DorraVoViewModel";
}
