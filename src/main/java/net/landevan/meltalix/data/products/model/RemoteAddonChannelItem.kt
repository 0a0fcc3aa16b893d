/*
 * Describes an add-on channel read from JSON; every field is optional and nullable.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonChannelItem(
    val id: String?,
    val nameEn: String?,
    val nameGr: String?,
    val iconUrl: String?,
    val isChannelAddon: Boolean?,
)
