/*
 * Holds one string, sub, stored in JSON under the key "a".
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ProductIdObf(
  @Json(name = "a")
  val sub: String,
)
