/*
 * Feature switch for the logout confirmation; isEnabled always returns true.
 */
package qn;

public abstract class LogoutConfirmationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
