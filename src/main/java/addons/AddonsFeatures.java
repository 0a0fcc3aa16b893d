/*
 * Feature switch that reports the addons feature as enabled, unconditionally.
 */
package addons;

public abstract class AddonsFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
