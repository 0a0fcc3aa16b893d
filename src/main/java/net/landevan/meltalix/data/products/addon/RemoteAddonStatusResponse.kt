/*
 * Pairs a nullable response code string with a nullable RemoteAddon.
 */
package net.landevan.meltalix.data.products.addon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonStatusResponse(
    val code: String?,
    val addon: RemoteAddon?,
)
