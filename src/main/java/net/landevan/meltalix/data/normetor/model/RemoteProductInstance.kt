/*
 * Product instance as received in JSON; every field is nullable and has no default, so absent keys
 * simply become null.
 */
package net.landevan.meltalix.data.normetor.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteProductInstance(
    val id: String?,
    val universalKey: String?,
    val displayName: String?,
    val displayNameEl: String?,
    val displayNameEn: String?,
    val prices: List<RemoteNormetorPrice>?,
    val characteristicCategories: List<RemoteCharacteristicCategory>?,
)
