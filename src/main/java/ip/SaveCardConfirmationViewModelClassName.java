/*
 * Holds one view model's fully qualified class name as a static string.
 */
package ip;

public abstract class SaveCardConfirmationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.payment.savecard.SaveCardConfirmationViewModel";
}
