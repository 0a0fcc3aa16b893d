/*
 * Maps a product type to its icon dimension value, or null for any other type.
 */
package productselection.ui

import app.model.ProductType
import Za.Dimens

class ProductSelectionIconUiMapper {
    fun mapToIcon(
        productType: ProductType
    ) = when (productType) {
        is ProductType.TelephonyType -> Dimens.iconTelephony
        is ProductType.TvType -> Dimens.iconTv
        // Internet and Mobile match by equality, Telephony and Tv by type check.
        ProductType.InternetType -> Dimens.iconInternet
        ProductType.MobileType -> Dimens.iconMobile
        else -> null
    }
}
