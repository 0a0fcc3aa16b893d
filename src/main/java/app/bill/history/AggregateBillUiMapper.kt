package app.bill.history

import app.billing.BillStatus
import app.fetch.DateTimeUtils
import app.mapper2.ArgumentFactory
import app.mapper2.MonthNameFormatter
import app.mapper2.ResultTypeMapper
import app.mapper2.StatusIconMapper
import app.mapper2.StatusTextMapper
import Za.StringResIds
import billing.model.HistoryAggregateBill
import billing.ui.model.DeviceTypeUi
import billing.ui.model.StatusText
import bill.history.AggregateIssuedBillUiItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class AggregateBillUiMapper(
    private val billProductTypeUiMapper: ResultTypeMapper,
    private val billMessageStatusUiMapper: StatusTextMapper,
    private val billStatusUiMapper: StatusIconMapper,
    private val displayAmountDifferenceUiMapper: ArgumentFactory,
    private val latestBillDueDateUiMapper: MonthNameFormatter
) {

    fun map(
        relativePercentage: Int,
        aggregateBill: HistoryAggregateBill,
        language: LanguageResult
    ): AggregateIssuedBillUiItem {
        // Every date label below uses this locale, so month names follow the chosen app language
        // rather than the device locale.
        val thisLocale = Locale(language.value)

        val uiBillProductTypes = mutableListOf<DeviceTypeUi>()
        // Service types the mapper cannot resolve yield null and are skipped, so the list may be
        // shorter than the input or empty.
        aggregateBill.uniqueServiceTypes.forEach { apiProductTypeName ->
            billProductTypeUiMapper.toResultType(
                apiProductTypeName = apiProductTypeName
            )?.let(uiBillProductTypes::add)
        }

        // Month, short month and year all come from the start date; the day-with-suffix label
        // comes from the end date instead.
        val monthName = DateTimeUtils.formatDate(
            date = aggregateBill.startDate,
            pattern = "MMMM",
            locale = thisLocale
        )

        val monthShortName = DateTimeUtils.formatDate(
            date = aggregateBill.startDate,
            pattern = "MMM",
            locale = thisLocale
        )

        val year = DateTimeUtils.formatDate(
            date = aggregateBill.startDate,
            pattern = "yyyy",
            locale = thisLocale
        )

        val statusIconUiResult = billStatusUiMapper.toStatusIcon(
            status = aggregateBill.status
        )

        val monthDayDoubleDigitResult = DateTimeUtils.formatDayWithSuffixMonth(
            date = aggregateBill.endDate,
            locale = thisLocale
        )

        // The same due date feeds both the formatted due-date label and the status text, keeping
        // them consistent.
        val latestBillDueDate = aggregateBill.dueDate
        val latestBillDueDateResult = latestBillDueDateUiMapper.formatMonth(latestBillDueDate, language)

        val differenceText = displayAmountDifferenceUiMapper.createParams(
            amountDifference = aggregateBill.displayAmountDifference,
            paidAmount = aggregateBill.totalPaid,
            unpaidAmount = aggregateBill.totalUnpaid,
            stringArg = StringResIds.amountDifferenceText
        )

        val statusText: StatusText = billMessageStatusUiMapper.toStatusText(
            status = aggregateBill.status,
            daysOverdue = aggregateBill.daysOverdue,
            dueDateTime = latestBillDueDate,
            language = language
        )

        // A missing total shows as 0.0 rather than failing; only an unknown status marks the item
        // empty, and only an overdue status shows the info icon.
        return AggregateIssuedBillUiItem(
            aggregateBillId = aggregateBill.id,
            monthNameUiResult = monthShortName,
            monthDayDoubleDigitResult = monthDayDoubleDigitResult,
            latestBillDueDateResult = latestBillDueDateResult,
            monthOnlyResult = monthName,
            yearOnlyResult = year,
            amount = aggregateBill.totalAfterTax ?: 0.0,
            percentage = relativePercentage,
            statusIconUiResult = statusIconUiResult,
            statusText = statusText,
            uiTypes = uiBillProductTypes,
            isEmpty = aggregateBill.status == BillStatus.BillStatusUnknown,
            showInfoIcon = aggregateBill.status is BillStatus.BillStatusOverdue,
            differenceTextResult = differenceText
        )
    }
}
