/*
 * Groups catalog add-ons into active and inactive lists, and either list may be null.
 */
package addon.catalog

data class AddonsCatalogItem(
    val activeAddons: List<AddonCatalogItem>?,
    val inactiveAddons: List<AddonCatalogItem>?
)
