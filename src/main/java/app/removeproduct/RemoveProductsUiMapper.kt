/*
 * Builds the remove-products group by merging a ProductsItem's lists into main and other products
 * and mapping each item through RemoveProductItemUiMapper. Items that mapper rejects are dropped.
 */
package app.removeproduct

import app.model.ProductsItem
import ui.removeproducts.RemoveProductsUiGroup

class RemoveProductsUiMapper(
    removeProductUiMapper: RemoveProductItemUiMapper
) {
    private val itemMapper = removeProductUiMapper

    fun map(productsItem: ProductsItem?): RemoveProductsUiGroup {
        val otherProducts = productsItem?.otherProducts ?: emptyList()

        // Main products are ordered with the flattened bundle groups first, then primary, then
        // family. A null productsItem gives two empty lists.
        val mainProducts =
            productsItem?.let {
                it.bundleProducts.flatten() +
                        it.primaryProducts + it.familyProducts
            } ?: emptyList()

        return RemoveProductsUiGroup(
            primaryProducts = mainProducts.mapNotNull { itemMapper.mapItem(it) },
            otherProducts = otherProducts.mapNotNull { itemMapper.mapItem(it) }
        )
    }
}
