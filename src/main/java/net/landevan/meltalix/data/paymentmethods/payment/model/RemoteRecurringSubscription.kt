/*
 * Recurring schedule with two required strings, frequency and dayOfMonth.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteRecurringSubscription(
    val frequency: String,
    val dayOfMonth: String
)
