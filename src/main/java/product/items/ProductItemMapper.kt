package product.items

import app.model.ProductItem
import app.model.ProductType

class ProductItemMapper(){

    /**
     * The index becomes resId for every product kind.
     */
    fun toItem(
        productItem: ProductItem,
        index: Int
    ): ProductUiItem = with(productItem) {
        when (type) {
            is ProductType.TvType -> {
                ProductUiItem.TvProduct(
                    resId = index,
                    id = id,
                    name = name
                )
            }

            ProductType.InternetType -> {
                ProductUiItem.InternetProduct(
                    resId = index,
                    id = id,
                    name = name
                )
            }

            ProductType.MobileType -> {
                ProductUiItem.MobileProduct(
                    resId = index,
                    id = id,
                    name = if (isDefaultName) "$name - $id" else name
                )
            }

            ProductType.TelephonyType -> {
                ProductUiItem.TelephonyProduct(
                    resId = index,
                    id = id,
                    name = if (isDefaultName) "$name - $id" else name
                )
            }
        }
    }

    /**
     * Indices are offset by firstIndex, so with firstIndex 3 the items get 3, 4, 5 and so on.
     */
    fun toItems(
        productsItems: List<ProductItem>,
        firstIndex: Int
    ) : List<ProductUiItem> =
        productsItems.mapIndexedNotNull { index, productItems ->
            toItem(productItems, index + firstIndex)
        }

}
