/*
 * Holds the same class name string that MelsaVikSelectDependantViewModelClassName holds.
 */
package jr;

public abstract class MelsaVikSelectDependantViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel";
}
