package net.landevan.meltalix.domain.onboarding.login.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** Same fields as [LoginInfo], serialized under the short keys "a", "b" and "c". */
@JsonClass(generateAdapter = true)
data class LoginInfoObf(
    @Json(name = "a") val sub: String? = null,
    @Json(name = "b") val email: String? = null,
    @Json(name = "c") val phoneNumber: String? = null
)
