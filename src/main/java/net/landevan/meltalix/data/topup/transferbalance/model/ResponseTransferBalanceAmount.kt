/*
 * Moshi model of the amount in a transfer reply, read as a nullable Double.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTransferBalanceAmount(
    val amount: Double?
)
