package net.landevan.meltalix.data.settings.genericotp.model

import com.squareup.moshi.JsonClass

/**
 * Request model used to generate an OTP
 */
@JsonClass(generateAdapter = true)
data class GenerateOtpRequest(
    val recipient: String?,
    val memberUid: String,
    val channel: String,
    val reason: String,
    val language: String
)
