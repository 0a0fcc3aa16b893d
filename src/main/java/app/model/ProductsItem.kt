package app.model

/**
 * getAllProducts keeps list order and duplicates, bundled entries flattened; all-empty input
 * yields an empty list.
 */
data class ProductsItem(
    val primaryProducts: List<ProductItem>,
    val familyProducts: List<ProductItem>,
    val otherProducts: List<ProductItem>,
    val bundleProducts: List<List<ProductItem>>,
    val hasAdditionalProducts: Boolean,
    val hasBusinessServices: Boolean,
) {
    // Bundled products come first, followed by primary, family and other products.
    val allProducts: List<ProductItem> get() =
        bundleProducts.flatten() + primaryProducts + familyProducts + otherProducts
}
