/*
 * Request body holding a list of order items and one category string.
 */
package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class IxveLinRequest(
    val productOrderItem: List<RemoteProductOrderItem>,
    val category: String
)
