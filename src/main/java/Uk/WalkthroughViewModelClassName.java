/*
 * Static string with WalkthroughViewModel's fully qualified class name.
 */
package Uk;

public abstract class WalkthroughViewModelClassName {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel";
}
