/*
 * Holds the fully qualified class name of the delete-card confirmation view model in a public
 * static field that is not final, so any code may reassign it.
 */
package payment.deletecard;

public abstract class DeleteCardViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.deletecard.DeleteCardConfirmationViewModel";
}
