/*
 * Pairs a navigation request with whether the product tray should close.
 */
package app.plan

import ui.composable.model.NavigationRequest

data class ProductTrayDestinationUiItem(
    val navigationUiItem: NavigationRequest,
    val closeProductTray: Boolean,
)
