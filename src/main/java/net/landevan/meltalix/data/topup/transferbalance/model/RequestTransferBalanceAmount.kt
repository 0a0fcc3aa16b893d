/*
 * Moshi model of a transfer request's amount, carried as a nullable string.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RequestTransferBalanceAmount(
    val amount: String?
)
