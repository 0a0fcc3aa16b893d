/*
 * Same class name string as SoltaRoConfirmationViewModelClassName holds.
 */
package wj;

public abstract class SoltaRoConfirmationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.esim.activate.confirmation.SoltaRoConfirmationViewModel";
}
