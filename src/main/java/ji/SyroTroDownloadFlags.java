/*
 * A static switch that always reports the feature as enabled.
 */
package ji;

public abstract class SyroTroDownloadFlags {
    public static boolean isEnabled() {
        return true;
    }
}
