/*
 * Public static string holding a fully qualified view model class name.
 */
package up;

public abstract class QuickHelpViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.support.quickhelp.QuickHelpViewModel";
}
