/*
 * Models the balance tile as one of four states: loading, a top-up card, a loyalty card, or an
 * error that can be retried.
 */
package app.dashboard.ui

import app.dashboard.ui2.DashboardCardUiItem
import dialogs.ClickAction
import app.ui.actions.OneArgFunction

sealed class BalanceTileState(
    val onRetryClick: ClickAction = {},
) {

    data object Loading : BalanceTileState()

    data class TopUp(
        val dashboardTileUiItem: DashboardCardUiItem.DashboardSingleTopUpUiItem,
        val onDashboardSectionClick: OneArgFunction,
    ) : BalanceTileState()

    data class LoyaltyBalance(
        val dashboardTileUiItem: DashboardCardUiItem.DashboardLoyaltyUiItem,
        val onDashboardSectionClick: OneArgFunction,
    ) : BalanceTileState()

    // Passes its retry callback up to the base onRetryClick; every other state keeps the empty
    // default lambda.
    data class Error(private val onErrorRetryClick: ClickAction) : BalanceTileState(onErrorRetryClick)
}
