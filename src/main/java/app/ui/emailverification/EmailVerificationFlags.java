/*
 * A feature check with no condition: isEnabled always returns true.
 */
package app.ui.emailverification;

public abstract class EmailVerificationFlags {
	public static boolean isEnabled() {
		return true;
	}
}
