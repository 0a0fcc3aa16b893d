/*
 * Maps a product type to its billing UI device type, returning null for a null input or any
 * unlisted type.
 */
package app.mapper2

import app.model.ProductType
import billing.ui.model.DeviceTypeUi

class ResultTypeMapper {

    /**
     * TvType is matched by type with is, while the other three cases compare by equality.
     */
    fun toResultType(productType: ProductType?): DeviceTypeUi? =
        when (productType) {
            is ProductType.TvType -> DeviceTypeUi.TvType
            ProductType.InternetType -> DeviceTypeUi.WifiType
            ProductType.MobileType -> DeviceTypeUi.MobileType
            ProductType.TelephonyType -> DeviceTypeUi.PhoneType
            else -> null
        }
}
