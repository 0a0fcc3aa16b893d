/*
 * Moshi-mapped bonus amount: value, currency, expiry and the amount closest to expiry.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBonusAmount(
    val value: Double?,
    val currency: String?,
    val validUntil: Long?,
    val closestExpiryAmount: Double?,
)
