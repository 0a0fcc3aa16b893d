/*
 * A static switch whose isEnabled check returns true on every call.
 */
package ap;

public abstract class PaymentSettingsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
