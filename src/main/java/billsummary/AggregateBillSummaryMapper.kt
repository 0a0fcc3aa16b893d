/*
 * Turns a list of outstanding bills and a total amount into one display item for a bill summary.
 * createBillSummary builds a Locale from the language result's value and picks a builder: a
 * single-month item when the list holds exactly one bill, otherwise an aggregate item spanning the
 * whole list. Both builders format dates through DateTimeUtils with that locale and the amount
 * through formatSignedEuro, and both keep the raw total alongside its formatted string.
 */
package billsummary

import app.bills.outstanding.OutstandingAggregateBill
import app.fetch.DateTimeUtils
import app.fetch.formatSignedEuro
import ui.state.BillItem
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class AggregateBillSummaryMapper {

    private fun buildAggregateSummary(aggregateBills: List<OutstandingAggregateBill>, totalAmount: Double, languageLocale: Locale): BillItem.NordaRia {
        // The last list element supplies the start of the range and the first element supplies the
        // end, so a list ordered newest first, such as [March, February, January], gives the
        // months "January - March".
        val firstBill = aggregateBills.lastOrNull()
        val firstBillStartMonth = firstBill?.let { DateTimeUtils.formatDate(firstBill.startDate, "MMMM", languageLocale) }.orEmpty()
        val lastBill = aggregateBills.firstOrNull()
        val lastBillStartMonth = lastBill?.let { DateTimeUtils.formatDate(lastBill.startDate, "MMMM", languageLocale) }.orEmpty()
        val firstBillStartDate = aggregateBills.lastOrNull()?.let { billsItem ->
            DateTimeUtils.formatShortDate(billsItem.startDate, languageLocale = languageLocale)
        }.orEmpty()
        val lastBillEndDate = aggregateBills.firstOrNull()?.let { billsItem ->
            DateTimeUtils.formatShortDate(billsItem.endDate, languageLocale = languageLocale)
        }.orEmpty()

        val totalAmountString = totalAmount.formatSignedEuro()
        // The period runs from the last element's start date to the first element's end date; an
        // empty list leaves both sides blank and yields just " - ".
        val totalPeriod = "$firstBillStartDate - $lastBillEndDate"
        val totalDateRange = "$firstBillStartMonth - $lastBillStartMonth"

        return BillItem.NordaRia(
            billMonthPeriod = totalPeriod,
            payableAmount = totalAmountString,
            monthPeriod = totalDateRange,
            amount = totalAmount,
        )

    }

    private fun buildSingleBillSummary(aggregateBills: OutstandingAggregateBill, totalAmount: Double, languageLocale: Locale): BillItem.OneMonthBill {
        // One bill shows only day numbers for its start and end, with the month name taken from
        // the start date alone.
        val startFormattedDate = DateTimeUtils.formatDayNumber(aggregateBills.startDate, languageLocale = languageLocale)
        val endFormattedDate = DateTimeUtils.formatDayNumber(aggregateBills.endDate, languageLocale = languageLocale)
        val dateRangeString = DateTimeUtils.formatDate(aggregateBills.startDate, "MMMM", languageLocale)
        val totalAmountString = totalAmount.formatSignedEuro()
        val fromToDateString = "$startFormattedDate - $endFormattedDate"

        return BillItem.OneMonthBill(
            billMonthPeriod = fromToDateString,
            payableAmount = totalAmountString,
            monthPeriod = dateRangeString,
            amount = totalAmount,
        )
    }

    fun createBillSummary(
        aggregateBills: List<OutstandingAggregateBill>,
        totalAmount: Double,
        languageResult: LanguageResult,
    ): BillItem {
        val languageCode = languageResult.value
        // Built from the language code only, so the locale carries no country part.
        val languageLocale = Locale(languageCode)
        // Exactly one bill takes the single-month branch; an empty list and a list of two or more
        // both go to the aggregate branch.
        return if (aggregateBills.size == 1) {
            val oneMonthBill = aggregateBills.first()
            buildSingleBillSummary(oneMonthBill, totalAmount, languageLocale = languageLocale)
        } else {
            buildAggregateSummary(aggregateBills, totalAmount, languageLocale = languageLocale)
        }
    }
}
