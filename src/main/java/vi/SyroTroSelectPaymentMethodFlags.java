/*
 * Static switch; isEnabled takes no input and always returns true.
 */
package vi;

public abstract class SyroTroSelectPaymentMethodFlags {
    public static boolean isEnabled() {
        return true;
    }
}
