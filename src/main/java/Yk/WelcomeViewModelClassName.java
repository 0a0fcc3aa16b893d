/*
 * Static field with WelcomeViewModel's fully qualified class name.
 */
package Yk;

public abstract class WelcomeViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.welcome.WelcomeViewModel";
}
