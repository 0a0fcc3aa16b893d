/*
 * Transfer identifier wrapper holding a nullable id string.
 */
package net.landevan.meltalix.data.topup.transferbalance.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
 data class RemoteTransferBalanceId(
    val id: String?
 )
