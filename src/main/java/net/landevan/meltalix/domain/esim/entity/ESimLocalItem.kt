/*
 * Holds a product id paired with a mutable iccid, serialized by Moshi.
 */
package net.landevan.meltalix.domain.esim.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ESimLocalItem(
    val productId: String,
    var iccid: String
)
