/*
 * Reports the inbox more feature as on: isEnabled() always returns true.
 */
package ok;

public abstract class InboxMoreFlags {
    public static boolean isEnabled() {
        return true;
    }
}
