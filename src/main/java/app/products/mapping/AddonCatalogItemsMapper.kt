/*
 * Converts remote add-on catalog entries into catalog items, localizing the name for the language
 * and classifying the price.
 */
package app.products.mapping

import addon.catalog.AddonCatalogItem
import addon.catalog.AddonPriceType
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonCatalogItem

class AddonCatalogItemsMapper(private val localizedStringMapper: LocalizedStringMapper) {
    /**
     * A null list gives null, not an empty list. Entries without an id are dropped by mapNotNull,
     * so the result can be shorter than the input.
     */
    fun mapItems(items: List<RemoteAddonCatalogItem>?, language: String): List<AddonCatalogItem>? =
        items?.mapNotNull { item ->
            val id = item.id ?: return@mapNotNull null
            // Name and icon URL fall back to empty strings.
            AddonCatalogItem(
                id = id,
                name = localizedStringMapper.map(language, item.nameGr, item.nameEn).orEmpty(),
                iconUrl = item.iconUrl.orEmpty(),
                priceType = when (val price = item.price) {
                    // A missing price is Unpriced, kept apart from a zero price.
                    null -> AddonPriceType.Unpriced
                    // Only a price equal to 0.0 is Free; 2.5, for example, becomes
                    // FixedPrice(2.5).
                    0.0 -> AddonPriceType.Free
                    else -> AddonPriceType.FixedPrice(price)
                },
            )
        }
}
