/*
 * Moshi-mapped JSON amount: value, currency and expiry, each nullable.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAmount(
    val value: Double?,
    val currency: String?,
    val validUntil: Long?,
)
