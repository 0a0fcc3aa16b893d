/*
 * Implements RecurringTopUpRepository over MelsaVikApi. Each method runs its API call inside
 * withContext(Dispatchers.IO), so callers may suspend from the main thread, and returns the
 * response unwrapped through requireValue.
 */
package app.topup.recurring2

import app.fetch.requireValue
import app.topup.api.MelsaVikApi
import domain.RecurringTopUpRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import net.landevan.meltalix.data.topup.recurring.delete.model.RemoteDeleteMelsaVikSubscriptionResponse
import net.landevan.meltalix.data.topup.recurring.status.model.RemoteMelsaVikStatusResponse
import net.landevan.meltalix.data.topup.recurring.subscriptions.model.RemoteMelsaVikSubscriptionsResponse

class MelsaVikRepositoryImpl constructor(
    private val melsaVikApi: MelsaVikApi
) : RecurringTopUpRepository {

    override suspend fun getStatus(): RemoteMelsaVikStatusResponse {
        return withContext(Dispatchers.IO) {
            melsaVikApi.getMelsaVikStatus().requireValue()
        }
    }

    override suspend fun deleteSubscription(subscriptionId: String?): RemoteDeleteMelsaVikSubscriptionResponse {
        return withContext(Dispatchers.IO) {
            // requireNotNull throws IllegalArgumentException for a null subscriptionId before any
            // cancel request is sent, even though the parameter type allows null.
            melsaVikApi.cancelMelsaVik(requireNotNull(subscriptionId)).requireValue()
        }
    }

    override suspend fun getSubscriptions(): RemoteMelsaVikSubscriptionsResponse {
        return withContext(Dispatchers.IO) {
            melsaVikApi.getMelsaVikSubscriptions().requireValue()
        }
    }
}
