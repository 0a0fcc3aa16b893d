package app.model

/**
 * getAllProducts keeps list order and duplicates, bundled entries flattened; all-empty input
 * yields an empty list.
 */
data class ProductsItem(
    val primaryProducts: List<Any>,
    val familyProducts: List<Any>,
    val otherProducts: List<Any>,
    val bundleProducts: List<List<Any>>,
    val hasAdditionalProducts: Boolean,
    val hasBusinessServices: Boolean,
) {
    // Bundled products come first, followed by primary, family and other products.
    fun getAllProducts(): List<Any> =
        bundleProducts.flatten() + primaryProducts + familyProducts + otherProducts
}
