/*
 * Moshi model pairing one affected bucket with its amounts after and before the transfer; all
 * fields are nullable.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTransferImpactedBucket(
    val bucket: RemoteTransferBalanceBucket?,
    val amountAfter: RemoteTransferBalanceAmountAfter?,
    val amountBefore: RemoteTransferBalanceAmountBefore?
)
