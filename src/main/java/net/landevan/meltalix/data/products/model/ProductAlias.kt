/*
 * Pairs a serviceId with a name; both are required and non-null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductAlias(
    val serviceId: String,
    val name: String,
)
