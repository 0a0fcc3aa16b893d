/*
 * Describes one payment line item. Its type is required and maps to the JSON key "@type"; the
 * other properties may be null.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentItem(
    val id: String?,
    @Json(name = "@type")
    val type: String,
    val totalAmount: RemoteTotalAmount?,
    val item: RemoteProductOfferingCardId?,
)
