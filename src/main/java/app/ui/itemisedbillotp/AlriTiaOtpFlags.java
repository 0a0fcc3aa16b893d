/*
 * A feature check with no condition: isEnabled always returns true.
 */
package app.ui.itemisedbillotp;

public abstract class AlriTiaOtpFlags {
	public static boolean isEnabled() {
		return true;
	}
}
