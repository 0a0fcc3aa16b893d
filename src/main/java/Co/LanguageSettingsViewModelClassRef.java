/*
 * Holds the same class name string as the matching ClassName holder.
 */
package Co;

public abstract class LanguageSettingsViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.language.current.LanguageSettingsViewModel";
}
