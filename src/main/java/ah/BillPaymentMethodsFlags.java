/*
 * A static switch whose isEnabled check returns true on every call.
 */
package ah;

public abstract class BillPaymentMethodsFlags {
    public static boolean isEnabled() {
        return true;
    }
}
