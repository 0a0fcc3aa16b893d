/*
 * Holds the same class name as SyroTroViewModelClassName, also in a mutable public static field.
 */
package di;

public abstract class SyroTroViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.buyplan.prepaid.SyroTroViewModel";
}
