/*
 * Three suspend calls that hand the backend's remote response models back unchanged, with no
 * mapping to domain types; the interface is internal, so only this module can depend on it.
 */
package domain

import net.landevan.meltalix.data.topup.recurring.delete.model.RemoteDeleteMelsaVikSubscriptionResponse
import net.landevan.meltalix.data.topup.recurring.status.model.RemoteMelsaVikStatusResponse
import net.landevan.meltalix.data.topup.recurring.subscriptions.model.RemoteMelsaVikSubscriptionsResponse

/** Recurring top-up subscriptions held by the backend. */
internal interface RecurringTopUpRepository {
    suspend fun getStatus(): RemoteMelsaVikStatusResponse

    /**
     * The id is nullable, so a caller without an id can still make the call.
     */
    suspend fun deleteSubscription(subscriptionId: String?): RemoteDeleteMelsaVikSubscriptionResponse

    suspend fun getSubscriptions(): RemoteMelsaVikSubscriptionsResponse
}
