/*
 * Models a logout response: an optional code and an optional success flag.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLogoutResponse(
    val code: String?,
    val success: Boolean?,
)
