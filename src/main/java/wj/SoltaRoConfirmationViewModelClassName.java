/*
 * Public static string giving a view model class's fully qualified name.
 */
package wj;

public abstract class SoltaRoConfirmationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel";
}
