/*
 * Reports the top-up payment method selection as on: isEnabled() always returns true.
 */
package oq;

public abstract class TopUpSelectPaymentMethodFlags {
    public static boolean isEnabled() {
        return true;
    }
}
