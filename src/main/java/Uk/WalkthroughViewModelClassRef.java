/*
 * An independent copy of the WalkthroughViewModel class name string.
 */
package Uk;

public abstract class WalkthroughViewModelClassRef {
    public static String viewModelClassName = "net.landevan.meltalix.ui.onboarding.walkthrough.WalkthroughViewModel";
}
