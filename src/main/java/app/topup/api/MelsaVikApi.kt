/*
 * Declares the Retrofit endpoints for recurring top-ups: reading the status, listing subscriptions
 * and deleting one by id. Each is a suspend call that returns the raw Response, so callers must
 * check the HTTP status and body themselves.
 */
package app.topup.api

import net.landevan.meltalix.data.topup.recurring.delete.model.RemoteDeleteMelsaVikSubscriptionResponse
import net.landevan.meltalix.data.topup.recurring.status.model.RemoteMelsaVikStatusResponse
import net.landevan.meltalix.data.topup.recurring.subscriptions.model.RemoteMelsaVikSubscriptionsResponse
import retrofit2.Response
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Path

interface MelsaVikApi {

    @GET("topup/recurring/status")
    suspend fun getMelsaVikStatus(): Response<RemoteMelsaVikStatusResponse>

    @DELETE("topup/recurring/{subscriptionId}")
    suspend fun cancelMelsaVik(
        @Path("subscriptionId") subscriptionId: String
    ): Response<RemoteDeleteMelsaVikSubscriptionResponse>

    @GET("topup/recurring/subscriptions")
    suspend fun getMelsaVikSubscriptions(): Response<RemoteMelsaVikSubscriptionsResponse>
}
