/*
 * Repeats the class name string held by LocalSettingsLandingViewModelClassName.
 */
package vo;

public abstract class LocalSettingsLandingViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.settings.local.landing.LocalSettingsLandingViewModel";
}
