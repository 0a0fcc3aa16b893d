package net.landevan.meltalix.data.settings.genericotp.model

import com.squareup.moshi.JsonClass

/**
 * Response model holding a code and an expiration
 */
@JsonClass(generateAdapter = true)
data class RemoteOtpResponse(
    val code: String?,
    val expiration: Long?
)
