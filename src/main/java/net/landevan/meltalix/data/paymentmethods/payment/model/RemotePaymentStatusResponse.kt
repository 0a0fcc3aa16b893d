/*
 * Payment status reply holding a nullable code and a nullable invoice id.
 */
package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemotePaymentStatusResponse(
    val code: String?,
    val invoiceId: String?
)
