/*
 * Defines the fixed tabs of the product details screen; each is a singleton that carries its label
 * as a string resource.
 */
package app.productdetails

import Za.StringResIds
import util.model.TextBuilder

sealed class ProductUiItem(val displayServiceName: TextBuilder) {
    data object MyPlanUiItem : ProductUiItem(TextBuilder.ResourceText(StringResIds.myPlan))
    data object DeviceUiItem : ProductUiItem(TextBuilder.ResourceText(StringResIds.device))
    data object TopUpUiItem : ProductUiItem(TextBuilder.ResourceText(StringResIds.topUp))
    data object BalanceUiItem : ProductUiItem(TextBuilder.ResourceText(StringResIds.balance))
    /**
     * Only this tab's label takes a format argument, and that argument is itself a resource id
     * handed to the text builder.
     */
    data object AddonsUiItem :
        ProductUiItem(
            TextBuilder.ResourceText(
                resId = StringResIds.addons,
                formatArg = StringResIds.addonsArg
            )
        )
}
