/*
 * Maps each product to a UI item with an icon resource chosen by product type. Its display name is
 * built by the injected name mapper from the default-name flag, type, name and id.
 */
package app.lanvilio.ui

import app.bundle.LanviLioProductItem
import app.lanvilio.LanviLioProductUiItem
import app.model.ProductType
import app.productdetails.ui.ProductNameUiMapper
import Za.Dimens

class LanviLioProductUiMapper(
    private val productNameUiMapper: ProductNameUiMapper
) {
    fun mapProducts(lanviLioProductItems: List<LanviLioProductItem>): List<LanviLioProductUiItem> {
        return lanviLioProductItems.map {
            LanviLioProductUiItem(
                iconRes = when (it.type) {
                    // TvType is matched with is, so any instance of it gets the TV icon. Other
                    // types are compared by equality, and unlisted types get a null icon.
                    ProductType.MobileType -> Dimens.LinesIcon
                    ProductType.TelephonyType -> Dimens.PhoneIcon
                    is ProductType.TvType -> Dimens.TvIcon
                    ProductType.InternetType -> Dimens.SDInternetIcon
                    else -> null
                },
                productName = productNameUiMapper.toProductName(
                    isDefaultName = it.isDefaultName,
                    type = it.type,
                    name = it.name,
                    id = it.id
                )
            )
        }
    }
}
