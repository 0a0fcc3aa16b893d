/*
 * Same WelcomeViewModel name as WelcomeViewModelClassName, held independently.
 */
package Yk;

public abstract class WelcomeViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.welcome.WelcomeViewModel";
}
