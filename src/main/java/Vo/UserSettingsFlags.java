/*
 * isEnabled returns true every time, and nothing here changes that.
 */
package Vo;

public abstract class UserSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
