/*
 * Holds the nullable code string returned after a product update.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateProductResponse(val code: String?)
