/*
 * Turns outstanding aggregate bills into month rows, leaving out the bill currently shown; mapAll
 * runs mapItem over the list and drops its null results.
 */
package billing.outstanding.ui

import app.bills.outstanding.OutstandingAggregateBill
import app.fetch.formatDate
import app.fetch.formatSignedEuro
import billing.ui.OutstandingBillMonthUiItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class OutstandingBillDetailsUiMapper {
    fun mapAll(currentBillId: String, outstandingBillDetailsItems: List<OutstandingAggregateBill>, languageResult: LanguageResult): List<OutstandingBillMonthUiItem> {
        return outstandingBillDetailsItems.mapNotNull { mapItem(currentBillId, it, languageResult) }
    }

    fun mapItem(currentBillId: String, outstandingBillDetailsItem: OutstandingAggregateBill, languageResult: LanguageResult): OutstandingBillMonthUiItem? {
        // An empty currentBillId excludes nothing. Otherwise bills with that id are skipped, e.g.
        // "b2" in [b1, b2, b3] leaves two rows.
        if (currentBillId.isNotEmpty() && outstandingBillDetailsItem.id == currentBillId) {
            return null
        }

        // A null totalUnpaid becomes 0.0 for both amounts.
        return OutstandingBillMonthUiItem(
            month = outstandingBillDetailsItem.startDate.formatDate(
                "MMMM",
                Locale(languageResult.value)
            ),
            totalAmount = outstandingBillDetailsItem.totalUnpaid ?: 0.0,
            totalAmountFormatted = (outstandingBillDetailsItem.totalUnpaid ?: 0.0).formatSignedEuro()
        )
    }
}
