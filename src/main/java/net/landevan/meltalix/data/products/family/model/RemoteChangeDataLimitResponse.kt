package net.landevan.meltalix.data.products.family.model

import com.squareup.moshi.JsonClass

/**
 * API response for requesting a change in data limit.
 *
 * @param code response code
 */
@JsonClass(generateAdapter = true)
data class RemoteChangeDataLimitResponse(
  val code: String?
)
