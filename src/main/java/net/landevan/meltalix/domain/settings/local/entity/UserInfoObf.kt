/*
 * Holds one string, sub, kept in JSON under the key "a".
 */
package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoObf(
  @Json(name = "a")
  val sub: String,
)
