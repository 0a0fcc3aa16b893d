/*
 * Turns a domain top-up record into the dashboard's top-up tile state by formatting the balance
 * and the optional pocket-money amount and passing the click callback through unchanged.
 */
package dashboard.topup

import app.dashboard.ui.BillTileState
import app.dashboard.ui2.DashboardCardUiItem
import app.fetch.formatNumber
import app.fetch.formatSignedEuro
import app.model.DashboardTopUp

class DashboardTopUpMapper {
    fun map(
        dashboardTopUp: DashboardTopUp,
        onDashboardSectionClick: (DashboardSectionClick) -> Unit,
    ): BillTileState {
        val balance = formatNumber(dashboardTopUp.balance)
        // With no pocket money the footer is an empty string rather than null, so the tile always
        // gets text.
        val pocketMoneyBalance = dashboardTopUp.pocketMoney?.let { formatSignedEuro(it) }.orEmpty()
        return BillTileState.TopUp(
            DashboardCardUiItem.DashboardTopUpUiItem(
                balance = balance,
                footer = pocketMoneyBalance,
                hasLowBalance = dashboardTopUp.hasLowBalance,
                hasPocketMoney = dashboardTopUp.hasPocketMoney
            ),
            onDashboardSectionClick = onDashboardSectionClick
        )
    }
}
