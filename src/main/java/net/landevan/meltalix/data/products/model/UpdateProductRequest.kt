package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

/**
 * Body of PUT product/{id}: the product's new name.
 */
@JsonClass(generateAdapter = true)
data class UpdateProductRequest(
    val name: String
)
