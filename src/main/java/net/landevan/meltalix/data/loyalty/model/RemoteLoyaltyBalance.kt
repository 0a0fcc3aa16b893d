/*
 * Holds one loyalty balance entry read from JSON; both fields are optional.
 */
package net.landevan.meltalix.data.loyalty.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLoyaltyBalance(
    val balance: Double?,
    val iconUrl: String?,
)
