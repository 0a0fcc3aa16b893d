/*
 * Static toggle check that returns true unconditionally.
 */
package app.ui.language;

public abstract class FeatureToggles {
	public static boolean isEnabled() {
		return true;
	}
}
