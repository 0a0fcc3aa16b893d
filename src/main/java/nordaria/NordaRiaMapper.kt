/*
 * Builds the outstanding-bills screen state. Bills are split by status into unpaid (including
 * partially paid) and overdue groups, and the first and last bill of each group supply the month
 * labels. Totals come from the overview, with null read as zero, and each is passed to
 * formatSignedEuro. The result has a title date range, a subtitle total and one or two period
 * rows.
 */
package nordaria

import app.bills.outstanding.OutstandingAggregateBill
import app.bills.outstanding.NordaRiaOverview
import app.billing.BillStatus
import app.fetch.formatDate
import app.fetch.formatDateOptions
import app.fetch.formatSignedEuro
import app.period.CurrentPeriodAmount
import app.period.NordaRiaUiState
import app.period.PeriodAmount
import app.period.PreviousPeriodAmount
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class NordaRiaMapper {
    fun map(
        nordaRiaOverview: NordaRiaOverview,
        nordaRia: List<OutstandingAggregateBill>,
        languageResult: LanguageResult
    ): NordaRiaUiState {
        // The language value is used directly as the locale's language code for all date
        // formatting below.
        val locale = Locale(languageResult.value)
        val unpaidBills = nordaRia.filter {
            it.status == BillStatus.Unpaid || it.status == BillStatus.PartiallyPaid
        }

        val overdueBills = nordaRia.filter {
            it.status == BillStatus.Overdue
        }

        // A missing total becomes zero rather than leaving an amount blank.
        val previousPeriodTotal = nordaRiaOverview.totalUnpaid ?: 0.0
        val currentPeriodTotal = nordaRiaOverview.totalOverdue ?: 0.0
        val totalAmount = nordaRiaOverview.total ?: 0.0

        // Which bill counts as first or last depends on the order of the input list; when there
        // are no unpaid bills, the first overdue bill fills in.
        val currentPeriodBill = overdueBills.lastOrNull()
        val previousPeriodBill = unpaidBills.firstOrNull() ?: overdueBills.firstOrNull()

        val allDates = previousPeriodBill?.endDate?.let { it.formatDateOptions(locale = locale) }.orEmpty()
        val unpaidDates = currentPeriodBill?.startDate?.let { it.formatDateOptions(locale = locale) }.orEmpty()

        // With no overdue bills both bounds are empty and the label reads " - ", because
        // a missing date falls back to an empty string.
        val overdueEndDate = overdueBills.firstOrNull()
            ?.startDate?.let { formatDate(it, "MMMM yyyy", locale = locale) }.orEmpty()
        val overdueStartDate = currentPeriodBill?.startDate?.let {
            formatDate(
                it,
                "MMMM yyyy",
                locale = locale
            )
        }.orEmpty()


        // The overdue row is always present, and an unpaid row may be put in front of it below.
        val periodAmounts = mutableListOf<PeriodAmount>(
            CurrentPeriodAmount(
                monthPeriod = "$overdueStartDate - $overdueEndDate",
                totalAmount = formatSignedEuro(currentPeriodTotal)
            )
        )

        // One unpaid bill gives a single month label; two or more give a range from the last
        // bill's start month to the first bill's start month.
        if (unpaidBills.size == 1) {
            val previousFormattedDate = unpaidBills.firstOrNull()?.startDate?.let {
                formatDate(
                    it,
                    "MMMM yyyy",
                    locale = locale
                )
            }.orEmpty()
            // Inserting at index 0 keeps the unpaid row above the overdue row.
            periodAmounts.add(
                0, PreviousPeriodAmount(
                    monthPeriod = previousFormattedDate,
                    totalAmount = formatSignedEuro(previousPeriodTotal)
                )
            )
        } else if (unpaidBills.size > 1) {
            val recentFormattedDate = unpaidBills.firstOrNull()?.startDate?.let {
                formatDate(
                    it,
                    "MMMM yyyy",
                    locale = locale
                )
            }.orEmpty()
            val oldestFormattedDate = unpaidBills.lastOrNull()?.startDate?.let {
                formatDate(
                    it,
                    "MMMM yyyy",
                    locale = locale
                )
            }.orEmpty()

            periodAmounts.add(
                0, PreviousPeriodAmount(
                    monthPeriod = "$oldestFormattedDate - $recentFormattedDate",
                    totalAmount = formatSignedEuro(previousPeriodTotal)
                )
            )
        }

        // The title pairs the last overdue bill's start date with the end date of the first unpaid
        // (or else overdue) bill; with no bills, both sides are empty.
        return NordaRiaUiState(
            title = "$unpaidDates - $allDates",
            subtitle = formatSignedEuro(totalAmount),
            amounts = periodAmounts
        )
    }
}
