/*
 * Converts domain product items into product settings UI items and picks the UI subtype from the
 * item's ProductType.
 */
package product.mapping

import app.model.ProductItem
import app.model.ProductType
import app.productsettings.ProductsSettingsUiItem

class ProductItemMapper {
    /**
     * Mobile and telephony items put the id in the MSISDN slot. Internet and TV items use the
     * address when it is non-null and fall back to the id. The when has no else branch, so a new
     * ProductType subtype needs its own case here.
     */
    fun mapItem(productItem: ProductItem): ProductsSettingsUiItem =
        when (productItem.type) {
            is ProductType.MobileType -> ProductsSettingsUiItem.MobileUiItem(
                name = productItem.name,
                MSISDN = productItem.id,
                id = productItem.id

            )

            is ProductType.TelephonyType -> ProductsSettingsUiItem.TelephonyUiItem(
                name = productItem.name,
                MSISDN = productItem.id,
                id = productItem.id
            )

            is ProductType.InternetType -> ProductsSettingsUiItem.InternetUiItem(
                name = productItem.name,
                MSISDN = productItem.address ?: productItem.id,
                id = productItem.id
            )

            is ProductType.TvType -> ProductsSettingsUiItem.TvUiItem(
                name = productItem.name,
                MSISDN = productItem.address ?: productItem.id,
                id = productItem.id
            )
        }

    /**
     * A null list gives null and an empty list gives an empty list. mapItem never returns null, so
     * mapNotNull keeps every item.
     */
    fun mapItems(list: List<ProductItem>?): List<ProductsSettingsUiItem>? {
        return list?.mapNotNull { mapItem(it) }
    }
}
