package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

/**
 * Body of PUT product/aliases: a name per service id.
 */
@JsonClass(generateAdapter = true)
data class UpdateProductAliasesRequest(
    val serviceIdAndAlias: List<ProductAlias>
)
