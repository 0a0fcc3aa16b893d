/*
 * Holds one view model's fully qualified class name as a static string.
 */
package jr;

public abstract class MelsaVikSelectDependantViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.topup.recurring.selectdependant.MelsaVikSelectDependantViewModel";
}
