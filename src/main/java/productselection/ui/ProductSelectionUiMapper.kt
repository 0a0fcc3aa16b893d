/*
 * Turns product items into selection UI items, taking each icon from ProductSelectionIconUiMapper.
 */
package productselection.ui

import app.model.ProductItem

import productselection.ProductSelectionUiItem

class ProductSelectionUiMapper(
    private val productSelectionIconUiMapper: ProductSelectionIconUiMapper
) {

    fun mapItems(
        productItems: List<ProductItem>
    ): List<ProductSelectionUiItem> {
        // Keeps input order and size, so an empty list gives an empty list.
        return productItems.map { productItem ->
            val icon = productSelectionIconUiMapper.mapToIcon(productItem.type)
            // iconRes is null when the product type has no icon mapping.
            ProductSelectionUiItem(
                name = productItem.name,
                iconRes = icon,
                id = productItem.id
            )
        }
    }
}
