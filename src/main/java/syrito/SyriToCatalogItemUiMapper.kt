/*
 * Builds a SyriToUiItem from an AddonsCatalogItem by passing its active and inactive add-on lists
 * separately through ProductAddonUiMapper, so either list can be null without affecting the other.
 */
package syrito

import app.billing5.SyriToUiItem

class SyriToCatalogItemUiMapper(
    private val productAddonUiMapper: ProductAddonUiMapper
) {
    //▶ active: List<ProductAddonUiItem>? - maps AddonsCatalogItem.activeAddons
    //▶ inactive: List<ProductAddonUiItem>? - maps AddonsCatalogItem.inactiveAddons
    fun mapCatalogItem(addonsCatalogItem: addon.catalog.AddonsCatalogItem): SyriToUiItem {
        return SyriToUiItem(
            activeAddons = productAddonUiMapper.mapAddons(addonsCatalogItem.activeAddons),
            inactiveAddons = productAddonUiMapper.mapAddons(addonsCatalogItem.inactiveAddons)
        )
    }
}
