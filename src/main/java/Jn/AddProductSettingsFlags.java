/*
 * isEnabled always returns true; nothing in this class can switch it off.
 */
package Jn;

public abstract class AddProductSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
