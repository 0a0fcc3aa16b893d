/*
 * Three singletons with no data plus Content, which alone carries the catalog; a when over this
 * sealed class must cover all four.
 */
package addon.catalog

/** The add-ons catalog of a line, as the product details show it. */
sealed class AddonsCatalogResult {
    data object Loading : AddonsCatalogResult()

    data object Error : AddonsCatalogResult()

    data object Empty : AddonsCatalogResult()

    data class Content(val value: AddonsCatalogItem) : AddonsCatalogResult()
}
