/*
 * Maps one ProductItem to the UiItem subtype for its ProductType, carrying only the name and id.
 */
package app.removeproduct

import app.model.ProductType
import app.model.ProductItem
import ui.removeproducts.UiItem

class RemoveProductItemUiMapper {
    fun mapItem(productItem: ProductItem): UiItem? {
        // An empty or whitespace-only id gives null, which callers using mapNotNull drop.
        if (productItem.id.isBlank()) return null

        // Because the when is used as an expression with no else, it must cover every ProductType
        // case, so a new case needs a branch here before the code compiles.
        return when (val productType = productItem.type) {

            is ProductType.TvType -> {
                UiItem.TvUiItem(
                    productItem.name,
                    productItem.id,
                )
            }

            ProductType.InternetType -> {
                UiItem.InternetUiItem(
                    productItem.name,
                    productItem.id,
                )
            }

            ProductType.TelephonyType -> {
                UiItem.TelephonyUiItem(
                    productItem.name,
                    productItem.id,
                )
            }

            ProductType.MobileType -> {
                UiItem.MobileUiItem(
                    productItem.name,
                    productItem.id,
                )
            }
        }
    }
}
