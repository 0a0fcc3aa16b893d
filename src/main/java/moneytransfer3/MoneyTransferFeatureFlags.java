/*
 * Reports a money-transfer feature switch that is hard-wired to enabled.
 */
package moneytransfer3;

public abstract class MoneyTransferFeatureFlags {

    public static boolean isEnabled() {
        return true;
    }

}
