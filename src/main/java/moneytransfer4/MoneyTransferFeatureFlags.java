/*
 * isEnabled is a constant true, so this flag is always on.
 */
package moneytransfer4;

public abstract class MoneyTransferFeatureFlags
{
    public static boolean isEnabled() {
        return true;
    }
}
