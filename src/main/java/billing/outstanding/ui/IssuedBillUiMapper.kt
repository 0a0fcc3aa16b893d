/*
 * Turns one outstanding aggregate bill into an issued-bill list item. Dates are formatted in the
 * user's language, and product icons, status icon, status text, due-date text and
 * amount-difference parameters are delegated to injected mappers. A single Locale built from the
 * language value serves every local date pattern. The due-date and status-text mappers get the
 * LanguageResult itself.
 */
package billing.outstanding.ui

import app.bills.outstanding.OutstandingAggregateBill
import app.billdetails.ui.BillTypeUiMapper
import app.billing.BillStatus
import app.fetch.formatDate
import app.fetch.formatDayWithSuffixMonth
import app.mapper2.ArgumentFactory
import app.mapper2.MonthNameFormatter
import app.mapper2.StatusIconMapper
import app.mapper2.StatusTextMapper
import bill.history.AggregateIssuedBillUiItem
import Za.StringResIds
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class IssuedBillUiMapper(
    private val billProductTypeUiMapper: BillTypeUiMapper,
    private val billMessageStatusUiMapper: StatusTextMapper,
    private val billStatusUiMapper: StatusIconMapper,
    private val latestBillDueDateUiMapper: MonthNameFormatter,
    private val displayAmountDifferenceUiMapper: ArgumentFactory
) {
    /**
     * Keeps no state between calls, so the result depends only on the bill, the language and the
     * injected mappers.
     */
    fun map(outstandingAggregateBill: OutstandingAggregateBill, languageResult: LanguageResult): AggregateIssuedBillUiItem {
        val locale = Locale(languageResult.value)

        // Service types keep their order and are mapped one by one; duplicates are not removed
        // here.
        val uniqueServiceTypes = outstandingAggregateBill.uniqueServiceTypes.map { serviceType ->
            billProductTypeUiMapper.map(serviceType)
        }

        // Month, short month and year all come from startDate, while the generated day comes from
        // endDate. A null totalUnpaid shows as amount 0.0 but is passed to the amount-difference
        // factory as null. isEmpty holds only for BillStatusUnknown, and the extra icon appears
        // only for an overdue status. For example, an overdue bill with totalUnpaid 12.5 gives
        // amount 12.5 and the icon.
        return AggregateIssuedBillUiItem(
            id = outstandingAggregateBill.id,
            shortMonth = outstandingAggregateBill.startDate.formatDate("MMM", locale),
            latestBillGeneratedDay = outstandingAggregateBill.endDate.formatDayWithSuffixMonth(locale),
            latestBillDueDate = latestBillDueDateUiMapper.formatMonth(value = outstandingAggregateBill.dueDate, languageResult = languageResult),
            month = outstandingAggregateBill.startDate.formatDate("MMMM", locale),
            year = outstandingAggregateBill.startDate.formatDate("yyyy", locale),
            amount = outstandingAggregateBill.totalUnpaid ?: 0.0,
            billUiStatus = billStatusUiMapper.toStatusIcon(outstandingAggregateBill.status),
            statusMessageUiStatus = billMessageStatusUiMapper.toStatusText(
                status = outstandingAggregateBill.status,
                value = outstandingAggregateBill.daysOverdue,
                timestamp = outstandingAggregateBill.dueDate,
                languageResult = languageResult
            ),
            products = uniqueServiceTypes,
            isEmpty = outstandingAggregateBill.status == BillStatus.BillStatusUnknown,
            showRenteRixIcon = outstandingAggregateBill.status is BillStatus.BillStatusOverdue,
            displayAmountDifference = displayAmountDifferenceUiMapper.createParams(
                outstandingAggregateBill.displayAmountDifference,
                outstandingAggregateBill.totalPaid,
                outstandingAggregateBill.totalUnpaid,
                StringResIds.infoIcon
            )
        )
    }
}
