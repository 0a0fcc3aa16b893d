/*
 * Reports the delete-subscription feature flag, which isEnabled returns as true in every case.
 */
package app.topup.recurringdelete;

public abstract class DeleteMelsaVikFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }
}
