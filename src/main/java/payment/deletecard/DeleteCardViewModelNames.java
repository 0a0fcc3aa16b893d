/*
 * Holds the same view model class name in a separate static field that can be reassigned, so
 * changing it leaves the copy in DeleteCardViewModelClassName unchanged.
 */
package payment.deletecard;

public abstract class DeleteCardViewModelNames {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationViewModel";
}
