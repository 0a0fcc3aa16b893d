/*
 * Holds a nullable id string and a nullable isActivated flag.
 */
package net.landevan.meltalix.data.products.addon

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddon(
    val id: String?,
    val isActivated: Boolean?,
)
