/*
 * Holds a single nullable code string, read and written by RemoteRemoveProductResponseJsonAdapter.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoteRemoveProductResponse(
    val code: String?
)
