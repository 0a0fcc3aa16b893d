/*
 * Turns domain product items into settings product UI items, choosing the UI subtype from the
 * product type. toItems numbers a whole list through toItem, starting from an offset the caller
 * supplies.
 */
package product.items

import app.model.ProductItem
import app.model.ProductType
import dashboard.settings2.ProductItem as ProductUiItem

class ProductItemMapper(){

    /**
     * The index becomes uniqueId for every product kind.
     */
    fun toItem(
        productItem: ProductItem,
        index: Int
    ): ProductUiItem = with(productItem) {
        when (type) {
            is ProductType.TvType -> {
                ProductUiItem.TvProduct(
                    uniqueId = index,
                    id = id,
                    title = name
                )
            }

            ProductType.InternetType -> {
                ProductUiItem.InternetProduct(
                    uniqueId = index,
                    id = id,
                    title = name
                )
            }

            // Mobile and telephony products with a default name get their id appended, e.g. name
            // "Mobile" and id "123" give "Mobile - 123"; TV and internet products always use the
            // name alone.
            ProductType.MobileType -> {
                ProductUiItem.MobileProduct(
                    uniqueId = index,
                    id = id,
                    title = if (isDefaultName) "$name - $id" else name
                )
            }

            ProductType.TelephonyType -> {
                ProductUiItem.TelephonyProduct(
                    uniqueId = index,
                    id = id,
                    title = if (isDefaultName) "$name - $id" else name
                )
            }
        }
    }

    /**
     * Each uniqueId is the list index plus firstIndex, so with firstIndex 4 a three-item list gets
     * uniqueIds 4, 5 and 6.
     */
    fun toItems(
        productsItems: List<ProductItem>,
        firstIndex: Int
    ) : List<ProductUiItem> =
        productsItems.mapIndexedNotNull { index, productItems ->
            toItem(productItems, index + firstIndex)
        }

}
