/*
 * Reports a fixed flag; isEnabled always returns true, with no condition.
 */
package app.settings.hilt;

public abstract class AccountSettingsHiltFlags {
    public static boolean isEnabled() {
        return true;
    }
}
