/*
 * Holds the replace-card confirmation view model's fully qualified class name as a reference.
 */
package app.hilt.replacecard;

public abstract class ReplaceCardViewModelRef {
    public static String viewModelName = "net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationViewModel";
}
