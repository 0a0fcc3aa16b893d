/*
 * isEnabled always returns true, whatever the input or state.
 */
package Wj;

public abstract class ESimSelectPaymentMethodFlags {
    public static boolean isEnabled() {
        return true;
    }
}
