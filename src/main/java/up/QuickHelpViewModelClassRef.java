/*
 * Holds the same class name string as QuickHelpViewModelClassName does.
 */
package up;

public abstract class QuickHelpViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.support.quickhelp.QuickHelpViewModel";
}
