/*
 * Moshi model of a balance-transfer reply; every field is nullable, so a missing or null JSON key
 * leaves it null.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTransferBalanceResponse(
    val code: String?,
    val requestor: RemoteTransferBalanceId?,
    val receiver: RemoteTransferBalanceId?,
    val amount: ResponseTransferBalanceAmount?,
    val impactedBucket: List<RemoteTransferImpactedBucket>?
)
