package net.landevan.meltalix.data.products.family.model

import com.squareup.moshi.JsonClass

/**
 * API response for requesting an allowance.
 *
 * @param code response code
 */
@JsonClass(generateAdapter = true)
data class RemoteRequestAllowanceResponse(
  val code: String?
)
