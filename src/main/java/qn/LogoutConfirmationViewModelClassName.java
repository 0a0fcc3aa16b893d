/*
 * Holds the view model's fully qualified class name in a non-final static field.
 */
package qn;

public abstract class LogoutConfirmationViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel";
}
