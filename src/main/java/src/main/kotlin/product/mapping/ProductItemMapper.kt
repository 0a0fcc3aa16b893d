package product.mapping

import app.model.ProductItem
import app.model.ProductType
import app.productsettings.ProductsSettingsUiItem

class ProductItemMapper {
    /**
     * Internet and TV items show the address in the MSISDN field and fall back to the id when
     * there is no address. Mobile and telephony items always use the id for both fields.
     */
    fun mapItem(productItem: ProductItem): ProductsSettingsUiItem =
        when (productItem.getType()) {
            is ProductType.MobileType -> ProductsSettingsUiItem.MobileUiItem(
                name = productItem.getName(),
                MSISDN = productItem.getId(),
                id = productItem.getId()

            )

            is ProductType.TelephonyType -> ProductsSettingsUiItem.TelephonyUiItem(
                name = productItem.getName(),
                MSISDN = productItem.getId(),
                id = productItem.getId()
            )

            is ProductType.InternetType -> ProductsSettingsUiItem.InternetUiItem(
                name = productItem.getName(),
                MSISDN = productItem.getAddress() ?: productItem.getId(),
                id = productItem.getId()
            )

            is ProductType.TvType -> ProductsSettingsUiItem.TvUiItem(
                name = productItem.getName(),
                MSISDN = productItem.getAddress() ?: productItem.getId(),
                id = productItem.getId()
            )
        }

    /**
     * A null list gives null, not an empty list. An empty list gives an empty list.
     */
    fun mapItems(list: List<ProductItem>?): List<ProductsSettingsUiItem>? {
        return list?.mapNotNull { mapItem(it) }
    }
}
