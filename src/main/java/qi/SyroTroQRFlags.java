/*
 * Feature switch for the QR purchase step; isEnabled always returns true.
 */
package qi;

public abstract class SyroTroQRFlags {
    public static boolean isEnabled() {
        return true;
    }
}
