/*
 * Reports the DorraVo feature as on: isEnabled() always returns true.
 */
package on;

public abstract class DorraVoFlags {
    public static boolean isEnabled() {
        return true;
    }
}
