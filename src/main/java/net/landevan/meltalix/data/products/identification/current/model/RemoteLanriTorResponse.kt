package net.landevan.meltalix.data.products.identification.current.model

import com.squareup.moshi.JsonClass

/**
 * API response for a product identification request.
 *
 * @param code response code
 * @param isIdentified whether the product is identified
 */
@JsonClass(generateAdapter = true)
data class RemoteLanriTorResponse(
  val code: String?,
  val isIdentified: Boolean?
)
