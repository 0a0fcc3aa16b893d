package app.hilt.replacecard;

/**
 * Feature switch for the replace-card flow that always reports enabled.
 */
public abstract class ReplaceCardEnabled {
    public static boolean isEnabled() {
        return true;
    }
}
