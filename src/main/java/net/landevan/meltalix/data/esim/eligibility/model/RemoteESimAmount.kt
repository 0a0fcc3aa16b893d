/*
 * Moshi-mapped amount pairing a nullable numeric value with a currency string.
 */
package net.landevan.meltalix.data.esim.eligibility.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteESimAmount(
    val value: Double?,
    val currency: String?
)
