/*
 * A writable static field holding the language settings view model's class name.
 */
package Co;

public abstract class LanguageSettingsViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.language.current.LanguageSettingsViewModel";
}
