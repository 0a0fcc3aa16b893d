/*
 * Card expiry month and year, both kept as nullable strings.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteExpiryDetails(
    val month: String?,
    val year: String?,
)
