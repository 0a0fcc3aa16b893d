/*
 * Holds a view model's fully qualified class name in a mutable public static string.
 */
package di;

public abstract class SyroTroViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel";
}
