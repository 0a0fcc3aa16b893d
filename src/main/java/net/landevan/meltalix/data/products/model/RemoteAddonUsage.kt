/*
 * Holds the used, remaining and total amounts of an add-on, each an optional Long.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonUsage(
    val usedAmount: Long?,
    val remainingAmount: Long?,
    val totalAmount: Long?,
)
