/*
 * Converts a remote catalog entry into an AddonCatalogItem. The name is picked in the requested
 * language through LocalizedStringMapper, and a missing id, name or icon URL becomes an empty
 * string.
 */
package addon.catalog.mapper

import addon.catalog.AddonCatalogItem
import addon.catalog.AddonPriceType
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.addons.catalog.model.RemoteAddonCatalogItem

class AddonCatalogItemMapper(private val localizedStringMapper: LocalizedStringMapper) {
    fun map(item: RemoteAddonCatalogItem, language: String) = AddonCatalogItem(
        id = item.id.orEmpty(),
        name = localizedStringMapper.map(language, item.nameGr, item.nameEn).orEmpty(),
        iconUrl = item.iconUrl.orEmpty(),
        priceType = mapPriceType(item.priceType, item.price),
    )

    // the catalog shows a monthly price as FixedPrice and a one-off (activation) price as PercentPrice
    private fun mapPriceType(priceType: String?, price: Double?): AddonPriceType? =
        when (priceType) {
            // A missing or unknown price type gives null, as do Monthly or OneOff without a price.
            // For example, OneOff with 5.0 gives PercentPrice(5.0), and Free ignores the price.
            null -> null
            "Free" -> AddonPriceType.Free
            "Multiple" -> AddonPriceType.Unpriced
            "Monthly" -> price?.let { AddonPriceType.FixedPrice(it) }
            "OneOff" -> price?.let { AddonPriceType.PercentPrice(it) }
            else -> null
        }
}
