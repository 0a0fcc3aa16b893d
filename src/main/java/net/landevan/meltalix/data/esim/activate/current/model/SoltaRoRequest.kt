/*
 * Request body for an eSIM service call; serviceId, otpValidationToken and language are required,
 * the rest optional.
 */
package net.landevan.meltalix.data.esim.activate.current.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SoltaRoRequest(
    val serviceId: String,
    val paymentId: String?,
    val iccid: String?,
    val otpValidationToken: String,
    val language: String,
    val reason: String?
)
