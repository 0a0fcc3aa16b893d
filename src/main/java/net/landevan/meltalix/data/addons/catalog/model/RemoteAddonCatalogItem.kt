/*
 * The nullable fields of one addon catalog entry, each left null when absent, read through
 * RemoteAddonCatalogItemJsonAdapter.
 */
package net.landevan.meltalix.data.addons.catalog.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAddonCatalogItem(
    val id: String?,
    val nameGr: String?,
    val nameEn: String?,
    val iconUrl: String?,
    val priceType: String?,
    val price: Double?
)
