/*
 * Builds a summary of outstanding bills. Every bill becomes a row through IssuedBillUiMapper, and
 * the total is formatted as a signed amount. Bill statuses then choose the summary shape: any
 * unpaid or partially paid bill gives a multi-category summary with both counts, otherwise a
 * single-category summary carries only the overdue count.
 */
package billing.outstanding.ui

import app.bills.outstanding.OutstandingAggregateBill
import app.billing.BillStatus
import app.fetch.formatSignedEuro
import app.nordaria.MultiCategorySummary
import app.nordaria.NordaRiaSummary
import app.nordaria.SingleCategorySummary
import Za.StringResIds
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class NordaRiaUiMapper(
    private val outstandingIssuedBillUiMapper: IssuedBillUiMapper,
) {
    fun map(outstandingAggregateBills: List<OutstandingAggregateBill>, totalAmount: Double?, title: String?, languageResult: LanguageResult): NordaRiaSummary {
        val bills = outstandingAggregateBills.map { outstandingIssuedBillUiMapper.map(it, languageResult) }
        // A null total shows as zero.
        val totalUnpaidFormatted = (totalAmount ?: 0.0).formatSignedEuro()

        val filteredBills = outstandingAggregateBills.filter { it.status == BillStatus.Unpaid || it.status == BillStatus.PartiallyPaid }
        val overdueBills = outstandingAggregateBills.filter { it.status == BillStatus.Overdue }

        val items = filteredBills.size
        val overdueItems = overdueBills.size

        // For example, statuses Unpaid, Overdue, Overdue give items 1 and overdueItems 2, so the
        // multi-category branch is used. Two Overdue bills give a single-category summary with
        // overdueCount 2.
        return if (items > 0) {
            MultiCategorySummary(
                totalOutstanding = totalUnpaidFormatted,
                title = title,
                billCount = bills.size,
                outstandingBillUiItems = bills,
                highlighted = true,
                numberOfPeriodicBills = items,
                numberOfCompanyHomeBills = overdueItems
            )
        } else {
            SingleCategorySummary(
                totalOutstanding = totalUnpaidFormatted,
                title = title,
                billCount = bills.size,
                overdueCount = overdueItems,
                outstandingBillUiItems = bills,
                highlighted = true
            )
        }

    }
}
