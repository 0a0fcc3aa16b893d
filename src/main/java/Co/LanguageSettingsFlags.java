/*
 * isEnabled always returns true, so callers always take the enabled path.
 */
package Co;

public abstract class LanguageSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
