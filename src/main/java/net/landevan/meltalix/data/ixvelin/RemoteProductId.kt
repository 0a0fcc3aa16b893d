package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonClass

/**
 * The product an order item acts on, sent as {"id": ...}.
 */
@JsonClass(generateAdapter = true)
data class RemoteProductId(
    val id: String
)
