/*
 * One add-on's catalog entry; its price type may be null.
 */
package addon.catalog

data class AddonCatalogItem(
    val id: String,
    val name: String,
    val iconUrl: String,
    val priceType: AddonPriceType?,
)
