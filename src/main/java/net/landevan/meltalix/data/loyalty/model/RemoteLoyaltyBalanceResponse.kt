/*
 * Models a loyalty balance response: a code, a payment type and a list of balance entries.
 */
package net.landevan.meltalix.data.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLoyaltyBalanceResponse(
    val code: String?,
    val paymentType: String?,
    val balance: List<RemoteLoyaltyBalance>?,
)
