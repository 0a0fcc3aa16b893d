/*
 * Builds one DeviceUiItem per device of a JaldaNiaItem. Each copies the device's instalment, date,
 * amount and language fields, and all of them share one icon chosen from the product type.
 */
package jaldania

import Za.Dimens
import app.devices.ui.DeviceUiItem
import app.model.ProductType
import app.model.isActive
import app.product2.JaldaNiaItem

class JaldaNiaMapper {
    fun toDeviceItems(jaldaNiaItem: JaldaNiaItem): List<DeviceUiItem> {
        val isOversized = jaldaNiaItem.productType is ProductType.MobileType
        // The safe cast yields null for non-TV types, and null == false is false, so only an
        // inactive TV counts.
        val hasAssets =
            (jaldaNiaItem.productType as? ProductType.TvType)?.isActive == false

        // Mobile takes precedence and gets the mobile image. An inactive TV gets the TV image, and
        // everything else gets null.
        val staticImageResource: Int? = when {
            isOversized -> Dimens.mobileProductImage
            hasAssets -> Dimens.tvProductImage
            else -> null
        }

        return jaldaNiaItem.devices.map { device ->
            DeviceUiItem(
                monthlyInstallmentCount = device.monthlyInstallmentCount,
                lastDate = device.lastDate,
                installmentAmount = device.installmentAmount,
                remainingAmount = device.remainingAmount,
                language = device.language,
                iconRes = staticImageResource
            )
        }
    }
}
