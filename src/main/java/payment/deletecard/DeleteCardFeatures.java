/*
 * Reports whether the delete-card feature is on; it always returns true.
 */
package payment.deletecard;

public abstract class DeleteCardFeatures {
    public static boolean isEnabled() {
        return true;
    }
}
