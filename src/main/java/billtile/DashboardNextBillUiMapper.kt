/*
 * Turns the next-bill result into the dashboard's bill section: loading shows a loading tile, an
 * error hides the tile behind Unavailable, and success builds the card with the euro-formatted
 * spend and a period footer.
 */
package billtile

import app.dashboard.ui.BillTileState
import app.dashboard.ui2.DashboardCardUiItem
import app.fetch.formatEuro
import app.nextbill.NextBillResult
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import tiles.BillSectionState

/** The next bill of the selected line as the dashboard's bill section shows it. */
class DashboardNextBillUiMapper {
    fun map(result: NextBillResult): BillSectionState = when (result) {
        NextBillResult.LoadingResult -> BillSectionState.Tile(BillTileState.Loading)
        NextBillResult.ErrorNextBillResult -> BillSectionState.Unavailable
        is NextBillResult.SuccessResult -> {
            val item = result.nextBillItem
            // Day and month only, built per call so concurrent map calls never share one; a period
            // running from 1 March to 17 March gives "01/03 - 17/03".
            val format = SimpleDateFormat("dd/MM", Locale.ROOT)
            BillSectionState.NextBill(
                DashboardCardUiItem.DashboardNextBillUiItem(
                    currentSpend = item.currentSpend.formatEuro(),
                    // The billing period so far: from its start to the bill's current date.
                    footer = "${format.format(Date(item.startDate))} - ${format.format(Date(item.currentDate))}",
                    hasOverdueBills = item.hasOverdueBills,
                )
            )
        }
    }
}
