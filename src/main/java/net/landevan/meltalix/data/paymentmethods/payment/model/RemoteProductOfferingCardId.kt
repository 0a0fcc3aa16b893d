/*
 * Card offering reference with a required id and an optional recurring subscription.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductOfferingCardId(
    val id: String,
    val recurring: RemoteRecurringSubscription?
)
