/*
 * Holds the same class name string as JccWebViewModelClassName.
 */
package yr;

public abstract class JccWebViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.web.jcc.JccWebViewModel";
}
