/*
 * Response carrying a code, an id and an authorization code, all nullable.
 */
package net.landevan.meltalix.data.paymentmethods.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteManageCardResponse(
    val code: String?,
    val id: String?,
    val authorizationCode: String?,
)
