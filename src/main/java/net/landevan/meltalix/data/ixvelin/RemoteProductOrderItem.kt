/*
 * Order item in which action and product are required, while id and optionIds default to null.
 */
package net.landevan.meltalix.data.ixvelin

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductOrderItem(
    val action: String,
    val product: RemoteProductId,
    val id: String? = null,
    val optionIds: List<String>? = null
)
