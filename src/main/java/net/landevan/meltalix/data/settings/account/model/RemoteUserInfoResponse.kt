/*
 * Holds user account details from a user-info reply; every field is nullable with no default, so
 * absent keys give null.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUserInfoResponse(
    val code: String?,
    val email: String?,
    val emailVerified: Boolean?,
    val customerSerialId: String?,
    val sub: String?,
    val phoneNumber: String?,
    val preferredUsername: String?,
    val name: String?
)
