/*
 * Holds a user-info update reply: a code plus optional error messages and actions defaulting to
 * null.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUpdateUserInfoResponse(
    val code: String?,
    val errorMessageEn: String? = null,
    val errorMessageGr: String? = null,
    val errorActions: List<String>? = null
)
