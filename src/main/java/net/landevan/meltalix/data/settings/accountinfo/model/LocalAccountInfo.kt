/*
 * Account values that Moshi reads and writes as JSON; every field is nullable, so absent keys
 * become null.
 */
package net.landevan.meltalix.data.settings.accountinfo.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalAccountInfo(
    val sub: String?,
    val reviewAppPoints: Double?,
    val hasAlreadyRewardedForLoyalty: Boolean?,
    val hasAlreadyRewardedForESim: Boolean?
)
