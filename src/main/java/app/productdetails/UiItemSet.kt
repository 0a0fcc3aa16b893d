/*
 * Maps each product category to an ordered list of tabs; every set starts with the plan tab, and
 * list order carries through to the tab labels.
 */
package app.productdetails

import app.productdetails.ProductUiItem.AddonsUiItem
import app.productdetails.ProductUiItem.BalanceUiItem
import app.productdetails.ProductUiItem.DeviceUiItem
import app.productdetails.ProductUiItem.MyPlanUiItem
import app.productdetails.ProductUiItem.TopUpUiItem

sealed class UiItemSet(val items: List<ProductUiItem>) {
    data object TelephonyUiItem : UiItemSet(listOf(MyPlanUiItem, AddonsUiItem))
        /**
         * Prepaid gets a balance tab, while postpaid, on the next line, gets a top-up tab in its
         * place.
         */
        data object MobilePrepaidUiItem : UiItemSet(listOf(MyPlanUiItem, DeviceUiItem, BalanceUiItem, AddonsUiItem))
    data object MobilePostpaidUiItem : UiItemSet(listOf(MyPlanUiItem, DeviceUiItem, TopUpUiItem, AddonsUiItem))
        data object TVUiItem : UiItemSet(listOf(MyPlanUiItem, DeviceUiItem, AddonsUiItem))

    data object CytaVisionTVUiItem : UiItemSet(listOf(MyPlanUiItem, AddonsUiItem))

    data object InternetUiItem : UiItemSet(listOf(MyPlanUiItem, AddonsUiItem))
    /**
     * Fallback set with the plan tab alone.
     */
    data object DefaultUiItem : UiItemSet(listOf(MyPlanUiItem))
}
