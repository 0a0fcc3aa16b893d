/*
 * Static string holding FenbeZaConfirmationViewModel's fully qualified class name.
 */
package On;

public abstract class FenbeZaConfirmationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationViewModel";
}
