package net.landevan.meltalix.data.products.family.model

import com.squareup.moshi.JsonClass

/**
 * API request for changing a data limit.
 */
@JsonClass(generateAdapter = true)
data class ChangeDataLimitRequest(
  val limitId: Long?
)
