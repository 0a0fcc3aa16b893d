/*
 * Translates each loyalty balance state into the matching section state, building a card item only
 * for the loaded case.
 */
package section

import app.dashboard.ui2.DashboardCardUiItem
import loyalty.LoyaltyBalanceState
import tiles.LoyaltySectionState

/** The loyalty balance as the dashboard's loyalty section shows it: the points and the programme's icon. */
class DashboardSection4UiMapper {
    /**
     * The when has no else, so every balance state must have a branch for this to compile.
     */
    fun map(state: LoyaltyBalanceState): LoyaltySectionState = when (state) {
        is LoyaltyBalanceState.Loaded -> LoyaltySectionState.Content(
            DashboardCardUiItem.DashboardLoyaltyUiItem(points = state.item.balance.toLong().toString(), iconUrl = state.item.iconUrl)
        )
        LoyaltyBalanceState.Hidden -> LoyaltySectionState.Hidden
        LoyaltyBalanceState.Loading -> LoyaltySectionState.Loading
        LoyaltyBalanceState.Unavailable -> LoyaltySectionState.Unavailable
    }
}
