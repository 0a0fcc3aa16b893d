/*
 * Describes products of four kinds that can be removed, each with its own icon. A chosen item is
 * turned into a navigation request to the remove-product destination, with its name and id passed
 * as arguments.
 */
package ui.removeproducts

import androidx.annotation.DrawableRes
import androidx.core.os.bundleOf
import Za.BillDestination
import Za.Dimens
import ui.composable.model.NavigationRequest

sealed class UiItem(
    val productName: String,
    val productId: String,
    @DrawableRes val iconRes: Int
) {
    /**
     * Every subtype maps title to productName and description to productId, so the description
     * string is what is sent as the product id.
     */
    data class InternetUiItem(val title: String, val description: String):
        UiItem(productName = title, productId = description, iconRes = Dimens.internetIcon)

    data class MobileUiItem(val title: String, val description: String):
        UiItem(productName = title, productId = description, iconRes = Dimens.mobileIcon)

    data class TelephonyUiItem(val title: String, val description: String):
        UiItem(productName = title, productId = description, iconRes = Dimens.telephonyIcon)

    data class TvUiItem(val title: String, val description: String):
        UiItem(productName = title, productId = description, iconRes = Dimens.tvIcon)

    /**
     * Packs productId and productName into the bundle under those literal keys, so the destination
     * must read them by the same names.
     */
    fun toTrackingEvent(): NavigationRequest {
        return NavigationRequest(
            destinationId = BillDestination.removeProduct,
            args = bundleOf(
                "productId" to productId,
                "productName" to productName
            ),
        )
    }

}
