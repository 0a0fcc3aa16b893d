/*
 * Pairs a response code with a product; either may be absent.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class RemoteProductInfoResponse(
  public val code: String?,
  public val product: RemoteProduct?
)
