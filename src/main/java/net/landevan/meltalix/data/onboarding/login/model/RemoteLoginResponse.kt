/*
 * Models a login response: tokens, member identity, expiry, user info and a biometric registration
 * flag, each of which may be absent.
 */
package net.landevan.meltalix.data.onboarding.login.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteLoginResponse(
    val code: String?,
    val email: String?,
    val accessToken: String?,
    val associationToken: String?,
    val memberUid: String?,
    val expireAt: Long?,
    val userInfo: RemoteUserInfo?,
    val biometricRegistered: Boolean?,
)
