/*
 * Holds the fully qualified email verification view model class name in a non-final static field.
 */
package app.ui.emailverification;

public abstract class EmailVerificationViewModelClassName {
	public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationViewModel";
}
