/*
 * Carries a preferred username and an optional validation token defaulting to null.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UserInfoRequest(
    val preferredUsername: String?,
    val otpMobileNumberValidationToken: String? = null
)
