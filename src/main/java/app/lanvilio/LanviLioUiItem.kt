/*
 * Holds the default screen's bundle cost, name, product rows and both button lists.
 */
package app.lanvilio

import dialogs.ClickAction

data class LanviLioUiItem(
    val totalBundleSubscriptionCost: String?,
    val bundleName: String,
    val lanviLioProductUiItems: List<LanviLioProductUiItem>,
    val lanviLioSecondaryUiActionButtons: List<LanviLioConnectionItem>,
    val lanviLioPrimaryUiActionButtons: List<LanviLioActionItem>,
    val onAlraLiaInfoClick: ClickAction
) {
    /**
     * Computed on every read from the list size, so three product rows give "3".
     */
    val productCount: String
        get() = "${lanviLioProductUiItems.size}"
}
