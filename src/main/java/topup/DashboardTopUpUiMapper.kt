package topup

import app.dashboard.ui2.DashboardCardUiItem
import app.fetch.formatEuro
import app.model.DashboardTopUp
import tiles.TopUpSectionState

/** A prepaid line's balance as the dashboard's top-up section shows it; its click offers the top-up options. */
class DashboardTopUpUiMapper {
    fun map(topUp: DashboardTopUp, onTopUpClick: () -> Unit): TopUpSectionState = TopUpSectionState.Content(
        DashboardCardUiItem.DashboardTopUpUiItem(
            balance = topUp.balance.formatEuro(),
            footer = topUp.pocketMoney?.takeIf { topUp.hasPocketMoney }?.formatEuro().orEmpty(),
            hasLowBalance = topUp.hasLowBalance,
            hasPocketMoney = topUp.hasPocketMoney,
        ),
        onTopUpClick
    )
}
