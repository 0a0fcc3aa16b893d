/*
 * Holds the replace-card confirmation view model's fully qualified class name as a key.
 */
package app.hilt.replacecard;

public abstract class ReplaceCardViewModelKey {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.replacecard.ReplaceCardConfirmationViewModel";
}
