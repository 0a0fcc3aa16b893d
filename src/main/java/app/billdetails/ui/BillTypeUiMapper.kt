/*
 * Maps a nullable product type to the device type shown in the UI, with null or any unlisted
 * product becoming OtherType; TV is matched by type check, the others by equality.
 */
package app.billdetails.ui

import app.model.ProductType
import billing.ui.model.DeviceTypeUi

class BillTypeUiMapper {
    fun map(productType: ProductType?) =
        when (productType) {
            is ProductType.TvType -> DeviceTypeUi.TvType
            ProductType.InternetType -> DeviceTypeUi.WifiType
            ProductType.MobileType -> DeviceTypeUi.MobileType
            ProductType.TelephonyType -> DeviceTypeUi.PhoneType
            else -> DeviceTypeUi.OtherType
        }
}
