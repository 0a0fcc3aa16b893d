/*
 * Public static string naming one view model class in full.
 */
package yr;

public abstract class JccWebViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.web.jcc.JccWebViewModel";
}
