/*
 * Moshi-mapped eligibility result: a code, two error messages defaulting to null, an activation
 * price and paymentType.
 */
package net.landevan.meltalix.data.esim.eligibility.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteESimEligibilityResponse(
    val code: String?,
    val errorMessageEn: String? = null,
    val errorMessageGr: String? = null,
    val esimActivationPrice: RemoteESimAmount?,
    val paymentType: String?
)
