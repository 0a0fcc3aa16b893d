/*
 * Holds an optional sub, email and phone number, each defaulting to null.
 */
package net.landevan.meltalix.domain.onboarding.login.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LoginInfo(
    val sub: String? = null,
    val email: String? = null,
    val phoneNumber: String? = null
)
