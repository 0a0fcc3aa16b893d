/*
 * Keeps the same WhatsNewViewModel class name as a mutable public static string.
 */
package app.whatsnew;

public abstract class WhatsNewViewModelNameHolder {
    public static String viewModelClassName =
            "net.landevan.meltalix.ui.onboarding.whatsnew.WhatsNewViewModel";
}
