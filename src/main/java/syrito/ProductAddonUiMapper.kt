/*
 * Converts a nullable list of catalog add-ons into UI items, copying id, name and icon URL and
 * handing price conversion to AddonPriceTypeUiMapper.
 */
package syrito

import addon.catalog.AddonCatalogItem
import app.billing5.ProductAddonUiItem

class ProductAddonUiMapper(
    private val productAddonPriceTypeUiMapper: AddonPriceTypeUiMapper
) {

    fun mapAddons(addons: List<AddonCatalogItem>?): List<ProductAddonUiItem>? {
        // A null list stays null, an empty list stays empty, and item order is kept.
        return addons?.map { addon ->
            ProductAddonUiItem(
                id = addon.id,
                name = addon.name,
                iconUrl = addon.iconUrl,
                priceType = productAddonPriceTypeUiMapper.mapPriceType(addon.priceType)
            )
        }
    }
}
