/*
 * Assembles the outstanding-bill details state from three sources: month rows from
 * OutstandingBillDetailsUiMapper, totals from the NordaRiaOverview, and a banner flag from the
 * bill list plus a switch.
 */
package billing.outstanding.ui

import app.bills.outstanding.OutstandingAggregateBill
import app.bills.outstanding.NordaRiaOverview
import billing.ui.OutstandingBillDetailsUiItem
import androidx.compose.runtime.mutableStateOf
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class OutstandingBillMonthUiMapper(
    private val outstandingBillMonthUiMapper: OutstandingBillDetailsUiMapper
) {
    fun map(currentBillId: String, outstandingAggregateBills: List<OutstandingAggregateBill>, isBannerEnabled: Boolean, nordaRiaOverview: NordaRiaOverview, languageResult: LanguageResult): OutstandingBillDetailsUiItem {
        val outstandingBillMonthItems = outstandingBillMonthUiMapper.mapAll(
            currentBillId,
            outstandingAggregateBills,
            languageResult
        )
        // The banner test uses the full bill list. If the current bill is the only one, the rows
        // are empty yet the banner can still show. It is wrapped in Compose mutable state, so
        // later writes reach readers.
        return OutstandingBillDetailsUiItem(
            outstandingBillMonthUiItems = outstandingBillMonthItems,
            showNordaRiaBanner = mutableStateOf(outstandingAggregateBills.isNotEmpty() && isBannerEnabled),
            totalOverdue = nordaRiaOverview.totalOverdue,
            totalAmount = nordaRiaOverview.total
        )
    }
}
