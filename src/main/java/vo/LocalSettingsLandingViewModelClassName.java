/*
 * Public static string naming one view model class in full.
 */
package vo;

public abstract class LocalSettingsLandingViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.landing.LocalSettingsLandingViewModel";
}
