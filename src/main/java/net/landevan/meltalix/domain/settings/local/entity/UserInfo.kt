package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonClass

/** A user (by sub) kept in the local settings, stored as {"sub": sub}. */
@JsonClass(generateAdapter = true)
data class UserInfo(
  val sub: String,
)
