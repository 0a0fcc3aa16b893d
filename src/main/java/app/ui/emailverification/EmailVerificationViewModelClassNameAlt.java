/*
 * Holds the same view model class name string as EmailVerificationViewModelClassName, in a
 * separate static field.
 */
package app.ui.emailverification;

public abstract class EmailVerificationViewModelClassNameAlt {
	public static String viewModelClassNameAlt = "net.landevan.meltalix.ui.onboarding.login.emailverification.EmailVerificationViewModel";
}
