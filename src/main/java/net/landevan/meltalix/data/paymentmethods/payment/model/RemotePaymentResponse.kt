package net.landevan.meltalix.data.paymentmethods.payment.model

import com.squareup.moshi.JsonClass

/**
 * Answer to a new payment: its id and the gateway's authorization code, or the error texts.
 */
@JsonClass(generateAdapter = true)
data class RemotePaymentResponse(
    val code: String? = null,
    val errorMessageEn: String? = null,
    val errorMessageGr: String? = null,
    val id: String?,
    val authorizationCode: String?,
    val invoiceId: String?,
    val paymentTypeTransId: String?,
    val successMessageType: String?,
)
