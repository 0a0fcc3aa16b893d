package net.landevan.meltalix.domain.settings.local.entity

import com.squareup.moshi.JsonClass

/** A product id kept in the local settings, stored as {"sub": id}. */
@JsonClass(generateAdapter = true)
data class ProductId(
  val sub: String,
)
