/*
 * Exposes a feature switch; isEnabled() returns true on every call.
 */
package app.whatsnew;

public abstract class WhatsNewFlags {
    public static boolean isEnabled() {
        return true;
    }
}
