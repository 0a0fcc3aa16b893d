/*
 * Holds a user's profile for JSON decoding; every field is nullable, so any key may be absent or
 * null.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUserInfo(
    val sub: String?,
    val preferredUsername: String?,
    val birthdate: String?,
    val email: String?,
    val familyName: String?,
    val givenName: String?,
    val locale: String?,
    val name: String?,
    val phoneNumber: String?,
    val showOtpNumberDialog: Boolean?,
)
