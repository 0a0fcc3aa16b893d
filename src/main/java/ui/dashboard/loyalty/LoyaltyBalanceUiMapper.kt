/*
 * Converts a loyalty balance state into the dashboard's balance tile state, passing the retry and
 * card-click callbacks through.
 */
package ui.dashboard.loyalty

import app.dashboard.ui2.DashboardCardUiItem
import formatting.formatBalance
import loyalty.LoyaltyBalanceState
import app.dashboard.ui.BalanceTileState

class LoyaltyBalanceUiMapper {

    /**
     * Loaded balances are formatted with formatBalance and paired with the item's label; Hidden
     * yields a loyalty tile built from the item's default arguments; any state not matched above
     * falls through to an error tile that carries onRetryClick.
     */
    fun toLoyaltyCardState(
        loyaltyBalanceResult: LoyaltyBalanceState,
        onRetryClick: () -> Unit,
        onDashboardSectionClick: (DashboardCardUiItem) -> Unit
    ): BalanceTileState = when (loyaltyBalanceResult) {
        is LoyaltyBalanceState.Unavailable -> BalanceTileState.Loading

        is LoyaltyBalanceState.Loading ->
            BalanceTileState.TopUp(
                DashboardCardUiItem.DashboardSingleTopUpUiItem,
                onDashboardSectionClick
            )

        is LoyaltyBalanceState.Loaded -> BalanceTileState.LoyaltyBalance(
            DashboardCardUiItem.DashboardLoyaltyUiItem(
                loyaltyBalanceResult.item.balance.formatBalance(),
                loyaltyBalanceResult.item.label
            ),
            onDashboardSectionClick
        )

        is LoyaltyBalanceState.Hidden -> BalanceTileState.LoyaltyBalance(
            DashboardCardUiItem.DashboardLoyaltyUiItem(),
            onDashboardSectionClick
        )

        else -> BalanceTileState.Error(onRetryClick)
    }
}
