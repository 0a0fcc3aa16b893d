/*
 * Holds the body of a payment request: a lang string, the line items under the JSON key
 * "paymentItem", and a payment method.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentRequest(
    val lang: String,
    @Json(name = "paymentItem")
    val paymentItems: List<RemotePaymentItem>,
    val paymentMethod: RemotePaymentMethod,
)
