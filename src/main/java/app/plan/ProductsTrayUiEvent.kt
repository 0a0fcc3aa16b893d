/*
 * Bundles the tray's user callbacks into one value carried by the default tray state; the filter
 * click takes an Int, and every other entry is a ClickAction.
 */
package app.plan

import dialogs.ClickAction

data class ProductsTrayUiEvent(
    val onProductTrayFilterItemClick: (Int) -> Unit,
    val onTooltipCloseClick: ClickAction,
    val onContactPermissionGranted: ClickAction,
    val onViewAdditionalServicesCloseClick: ClickAction,
    val onCloseContactsTooltipClick: ClickAction,
    val onAddMobileNumberClick: ClickAction,
    val onOnlineShopClick: ClickAction,
    val initializeNavigateUiItem: ClickAction,
    val initializeChangeToOtherDashboard: ClickAction,
    val updatePermissionRequested: ClickAction,
)
