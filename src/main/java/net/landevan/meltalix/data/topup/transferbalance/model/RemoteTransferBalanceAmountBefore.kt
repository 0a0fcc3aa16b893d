/*
 * Nullable amount wrapper, with the same JSON shape as RemoteTransferBalanceAmountAfter.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class RemoteTransferBalanceAmountBefore(
    val amount: Double?
 )
