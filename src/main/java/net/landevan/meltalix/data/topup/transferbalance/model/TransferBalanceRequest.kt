/*
 * Moshi model of a transfer request body; unlike the reply models, all three fields are non-null.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransferBalanceRequest(
    val requestor: RemoteTransferBalanceId,
    val receiver: RemoteTransferBalanceId,
    val amount: RequestTransferBalanceAmount
)
