/*
 * Holds four nullable strings parsed from JSON; generateAdapter asks Moshi codegen to build its
 * adapter.
 */
package net.landevan.meltalix.data.settings.account.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddMobileAssetResponse(
    val code: String?,
    val message: String?,
    val paymentType: String?,
    val hashedId: String?,
)
