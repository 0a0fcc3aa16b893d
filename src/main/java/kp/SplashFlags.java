/*
 * A static switch that always reports the feature as enabled.
 */
package kp;

public abstract class SplashFlags {
    public static boolean isEnabled() {
        return true;
    }
}
