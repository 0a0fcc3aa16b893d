/*
 * Carries a response code and a one-time password string, both optional.
 */
package net.landevan.meltalix.data.onboarding.login.biometrics.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteBiometricsOtpResponse(
    val code: String?,
    val otp: String?,
)
