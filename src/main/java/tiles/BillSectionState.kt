package tiles

import app.dashboard.ui.BillTileState
import app.dashboard.ui2.DashboardCardUiItem

/** The dashboard's next-bill section. */
sealed class BillSectionState {
    /** The tile in one of its own states (the dashboard starts on its Loading). */
    data class Tile(val tileState: BillTileState) : BillSectionState()

    /** The selected line's next bill. */
    data class NextBill(val item: DashboardCardUiItem.DashboardNextBillUiItem) : BillSectionState()

    /** The next bill could not be loaded. */
    data object Unavailable : BillSectionState()
}
