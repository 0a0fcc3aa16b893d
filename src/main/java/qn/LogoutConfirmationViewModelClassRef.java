/*
 * Holds the same class name as LogoutConfirmationViewModelClassName, in its own static field.
 */
package qn;

public abstract class LogoutConfirmationViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.products.tray.account.logoutconfirmation.LogoutConfirmationViewModel";
}
