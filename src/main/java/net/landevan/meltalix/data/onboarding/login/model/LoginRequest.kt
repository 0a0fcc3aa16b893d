package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonClass

/**
 * Body of auth/token: the sign-in grant to exchange for the backend's token.
 */
@JsonClass(generateAdapter = true)
data class LoginRequest(
    val grantToken: String
)
