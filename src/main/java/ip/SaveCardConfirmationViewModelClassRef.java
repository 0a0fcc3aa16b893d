/*
 * Holds the same class name string that SaveCardConfirmationViewModelClassName holds.
 */
package ip;

public abstract class SaveCardConfirmationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel";
}
