/*
 * Holds the same class name string as DorraVoViewModelClassName, in its own class.
 */
package on;

public abstract class DorraVoViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.account.DorraVoViewModel";
}
