/*
 * Exposes a feature switch whose isEnabled() always returns true.
 */
package app.transfer;

public abstract class TransferESimFlags {
    public static boolean isEnabled() {
        return true;
    }
}
