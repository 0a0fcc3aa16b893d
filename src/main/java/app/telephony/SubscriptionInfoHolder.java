/*
 * Keeps the SoltaRo-free SubscriptionManager passed to the constructor in a final public field,
 * with no other logic.
 */
package app.telephony;

import android.telephony.SubscriptionManager;

public final class SubscriptionInfoHolder {
    public final SubscriptionManager subscriptionManager;

    public SubscriptionInfoHolder(SubscriptionManager subscriptionManager) {
        this.subscriptionManager = subscriptionManager;
    }
}
