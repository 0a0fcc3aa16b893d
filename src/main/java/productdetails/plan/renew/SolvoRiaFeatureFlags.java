/*
 * isEnabled always returns true; nothing here reads any state.
 */
package productdetails.plan.renew;

public abstract class SolvoRiaFeatureFlags {
    public static boolean isEnabled() {
        return true;
    }
}
