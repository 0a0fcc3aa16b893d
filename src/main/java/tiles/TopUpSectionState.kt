/*
 * Gives the bill tile's Loading and Error states top-up names; both hand back plain BillTileState
 * values.
 */
package tiles

import app.dashboard.ui.BillTileState

/**
 * The dashboard's top-up section, which holds the bill tile's state: dashboard.topup.DashboardTopUpMapper
 * maps a prepaid line's balance to its TopUp, and app.dashboard.DashboardScreen draws it in the bill
 * tile's place. These are the states DashboardViewModel sets before the balance arrives and when it
 * can't be loaded.
 */
object TopUpSectionState {
    val Loading: BillTileState = BillTileState.Loading

    /**
     * Capitalised like a constructor, hence the suppression; the retry callback reaches the tile
     * unchanged.
     */
    @Suppress("FunctionName")
    fun Error(onRetryClick: () -> Unit): BillTileState = BillTileState.Error(onRetryClick)
}
