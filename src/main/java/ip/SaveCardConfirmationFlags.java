/*
 * A static switch that always reports the feature as enabled.
 */
package ip;

public abstract class SaveCardConfirmationFlags {
    public static boolean isEnabled() {
        return true;
    }
}
