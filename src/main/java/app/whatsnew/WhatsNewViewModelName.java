/*
 * Stores the fully qualified WhatsNewViewModel class name in a public, non-final static field.
 */
package app.whatsnew;

public abstract class WhatsNewViewModelName {

    public static String viewModelClassName =
            "net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewViewModel";
}
