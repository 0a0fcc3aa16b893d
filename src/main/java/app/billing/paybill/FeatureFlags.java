/*
 * Reports a single feature flag whose one method always returns true.
 */
package app.billing.paybill;

public abstract class FeatureFlags {

    public static boolean enablePaymentOnNordaRia() {
        return true;
    }
}
