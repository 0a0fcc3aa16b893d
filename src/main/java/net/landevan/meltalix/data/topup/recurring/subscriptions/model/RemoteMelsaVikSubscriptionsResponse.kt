/*
 * Top-level response wrapper: a code string plus the list of subscription entries, both nullable.
 */
package net.landevan.meltalix.data.topup.recurring.subscriptions.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMelsaVikSubscriptionsResponse(
    val code: String?,
    val entries: List<RemoteMelsaVikSubscription>?
)
