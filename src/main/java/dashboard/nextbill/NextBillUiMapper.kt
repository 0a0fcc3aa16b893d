/*
 * Turns the next-bill loading result into the dashboard bill tile state. Error becomes a retryable
 * tile, loading becomes a placeholder, and success becomes a tile with a formatted amount, a day
 * range and an overdue flag. The callbacks are only passed through into the state and are never
 * called here.
 */
package dashboard.nextbill

import app.dashboard.ui.BillTileState
import app.dashboard.ui2.DashboardCardUiItem
import app.fetch.formatDayMonth
import app.fetch.formatNumber
import app.nextbill.NextBillResult
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class NextBillUiMapper {
    fun map(
        nextBillResult: NextBillResult,
        languageResult: LanguageResult,
        onRetryClick: () -> Unit,
        onDashboardSectionClick: (Any?) -> Unit
    ): BillTileState {
        return when (nextBillResult) {
            NextBillResult.ErrorNextBillResult -> BillTileState.Error(onRetryClick)
            NextBillResult.LoadingResult -> BillTileState.Loading
            is NextBillResult.SuccessResult -> {
                // The locale is built from the stored language value alone, with no country part,
                // and is used for both dates below.
                val locale = Locale(languageResult.value)
                val nextBillItem = nextBillResult.nextBillItem

                // Both ends of the period are formatted the same way with showMonth = false and
                // joined by a spaced hyphen.
                BillTileState.NextBill(
                    billItem = DashboardCardUiItem.DashboardNextBillUiItem(
                        amount = formatNumber(number = nextBillItem.amount),
                        date = "${formatDayMonth(
                            date = nextBillItem.startDate,
                            showMonth = false,
                            locale = locale
                        )} - ${formatDayMonth(
                            date = nextBillItem.endDate,
                            showMonth = false,
                            locale = locale
                        )}",
                        isOverdue = nextBillItem.hasOverdueBills
                    ),
                    onDashboardSectionClick = onDashboardSectionClick
                )
            }
        }
    }
}
