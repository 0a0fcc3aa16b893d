/*
 * Holds the parsed reply of the unidentified-products check; every property is nullable, so absent
 * keys become null.
 */
package net.landevan.meltalix.data.products.identification.unidentified.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUnidentifiedProductsResponse(
    val code: String?,
    val hasUncheckedPrepaidServices: Boolean?,
    val unidentifiedServices: List<String>?,
)
