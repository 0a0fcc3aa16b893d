/*
 * Separate static copy of the FenbeZaConfirmationViewModel class name.
 */
package On;

public abstract class FenbeZaConfirmationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.account.bill.confirmation.FenbeZaConfirmationViewModel";
}
