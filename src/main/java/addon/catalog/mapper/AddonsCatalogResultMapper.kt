/*
 * Turns a catalog response into an AddonsCatalogResult, mapping active and inactive add-ons
 * separately through AddonCatalogItemMapper in the given language.
 */
package addon.catalog.mapper

import addon.catalog.AddonsCatalogItem
import addon.catalog.AddonsCatalogResult
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonsCatalogResponse

/** A refused answer is an Error; a line with no add-ons at all is Empty. */
class AddonsCatalogResultMapper(private val addonCatalogItemMapper: AddonCatalogItemMapper) {
    fun map(response: RemoteAddonsCatalogResponse, language: String): AddonsCatalogResult {
        // Only the exact string "200" counts as success. Any other code, null included, yields
        // Error before any item is mapped.
        if (response.code != "200") return AddonsCatalogResult.Error
        val active = response.activeAddons.orEmpty().map { addonCatalogItemMapper.map(it, language) }
        val inactive = response.inactiveAddons.orEmpty().map { addonCatalogItemMapper.map(it, language) }
        // One non-empty side is enough for Content. The other side is then an empty list, not
        // null, because orEmpty replaced a missing one.
        if (active.isEmpty() && inactive.isEmpty()) return AddonsCatalogResult.Empty
        return AddonsCatalogResult.Content(AddonsCatalogItem(active, inactive))
    }
}
