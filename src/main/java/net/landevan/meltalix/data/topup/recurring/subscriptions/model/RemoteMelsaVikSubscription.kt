/*
 * Holds one subscription entry read from JSON; every field is nullable, so an absent or null key
 * leaves that property null instead of failing.
 */
package net.landevan.meltalix.data.topup.recurring.subscriptions.model

import com.squareup.moshi.JsonClass
import net.landevan.meltalix.data.productoffering.current.model.RemoteProductOfferingEntry

@JsonClass(generateAdapter = true)
data class RemoteMelsaVikSubscription(
    val id: String?,
    val msisdn: String?,
    val dependantName: String?,
    val frequency: String?,
    val dayOfMonth: String?,
    val offering: RemoteProductOfferingEntry?
)
