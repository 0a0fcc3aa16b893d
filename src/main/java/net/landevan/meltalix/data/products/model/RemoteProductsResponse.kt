/*
 * Holds a products response's code, message, three product lists and two flags, all nullable, and
 * is read and written by RemoteProductsResponseJsonAdapter.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoteProductsResponse(
    val code: String?,
    val message: String?,
    val primaryProducts: List<RemoteProduct>?,
    val otherProducts: List<RemoteProduct>?,
    val familyProducts: List<RemoteProduct>?,
    val hasAdditionalProducts: Boolean?,
    val hasBusinessServices: Boolean?
)
