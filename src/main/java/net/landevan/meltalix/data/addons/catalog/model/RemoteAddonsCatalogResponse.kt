/*
 * The top-level addons catalog payload: a status code plus lists of active and inactive items,
 * each of which may be null.
 */
package net.landevan.meltalix.data.addons.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonsCatalogResponse(
    val code: String?,
    val activeAddons: List<RemoteAddonCatalogItem>?,
    val inactiveAddons: List<RemoteAddonCatalogItem>?
)
