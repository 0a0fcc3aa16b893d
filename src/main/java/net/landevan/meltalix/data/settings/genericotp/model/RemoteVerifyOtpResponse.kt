package net.landevan.meltalix.data.settings.genericotp.model

import com.squareup.moshi.JsonClass

/**
 * Response model holding a code and a validationToken
 */
@JsonClass(generateAdapter = true)
data class RemoteVerifyOtpResponse(
    val code: String?,
    val validationToken: String?
)
