/*
 * A static switch that always reports the feature as enabled.
 */
package kl;

public abstract class AddDataFlags {
    public static boolean isEnabled() {
        return true;
    }
}
