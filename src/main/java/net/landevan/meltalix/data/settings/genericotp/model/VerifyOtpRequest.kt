package net.landevan.meltalix.data.settings.genericotp.model

import com.squareup.moshi.JsonClass

/**
 * Request model used to validate an OTP code
 */
@JsonClass(generateAdapter = true)
data class VerifyOtpRequest(
        val recipient: String?,
        val channel: String,
        val reason: String,
        val pin: String,
        val language: String
)
