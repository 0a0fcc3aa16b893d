/*
 * Maps each product type to its leading icon from Dimens; because the when is an expression with
 * no else branch, adding a ProductType subtype stops compiling until this mapping handles it.
 */
package app.tray.mapper

import app.model.ProductType
import Za.Dimens

class TrayLeadingIconUiMapper {
    fun labelResFor(productType: ProductType): Int = when (productType) {
        ProductType.MobileType -> Dimens.icMobile
        ProductType.TelephonyType -> Dimens.icTelephony
        ProductType.InternetType -> Dimens.icInternet
        is ProductType.TvType -> Dimens.icTv
    }
}
