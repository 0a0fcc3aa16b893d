/*
 * Models the bill tile as loading, a next-bill card, a top-up card or a retryable error, and each
 * card carries its own section click handler.
 */
package app.dashboard.ui

import app.dashboard.ui2.DashboardCardUiItem
import dialogs.ClickAction
import app.ui.actions.OneArgFunction

sealed class BillTileState(
    val onRetryClick: ClickAction = {},
) {

    data object Loading : BillTileState()

    data class NextBill(
        val dashboardTileUiItem: DashboardCardUiItem.DashboardNextBillUiItem,
        val onDashboardSectionClick: OneArgFunction,
    ) : BillTileState()

    data class TopUp(
        val dashboardTileUiItem: DashboardCardUiItem.DashboardTopUpUiItem,
        val onDashboardSectionClick: OneArgFunction,
    ) : BillTileState()

    // Only this state feeds a real callback into onRetryClick; the rest inherit the no-op default.
    data class Error(
        private val onErrorRetryClick: ClickAction,
    ) : BillTileState(onErrorRetryClick)
}
