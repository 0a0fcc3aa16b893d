/*
 * Exposes a fully qualified view-model class name as a public, non-final static string.
 */
package app.ui.language;

public abstract class LanguageViewModelKeys {
	public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.language.confirmation.SoltaVoViewModel";
}
