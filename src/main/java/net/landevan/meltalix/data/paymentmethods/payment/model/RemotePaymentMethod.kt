/*
 * Holds a payment method whose id, status and type may each be null. The type property maps to the
 * JSON key "@type".
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentMethod(
    val id: String?,
    val status: String?,
    @Json(name = "@type")
    val type: String?,
)
