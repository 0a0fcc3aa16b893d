/*
 * Turns one issued aggregate bill and a bar percentage supplied by the caller into the UI item for
 * the bill history list. The single map call formats the bill's start date into a full month, a
 * short month and a year, and its end date into a day label, all using a Locale built from the
 * chosen language. The due date, status and amounts go to the injected mappers, and their results
 * are copied into AggregateIssuedBillUiItem. The class keeps no state besides those mappers, so
 * each call stands on its own.
 */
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
import billing.ui.model.TextUiItem as StatusText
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
        // This Locale goes to every DateTimeUtils call below, so month names and the day label
        // follow the selected language.
        val thisLocale = Locale(language.value)

        val uiBillProductTypes = mutableListOf<DeviceTypeUi>()
        // Service types for which the product mapper returns null are dropped, so the products
        // list keeps the input order but can be shorter than uniqueServiceTypes.
        aggregateBill.uniqueServiceTypes.forEach { apiProductTypeName ->
            billProductTypeUiMapper.toResultType(
                productType = apiProductTypeName
            )?.let(uiBillProductTypes::add)
        }

        // Month, short month and year all come from startDate; only the generated-day label below
        // uses endDate.
        val monthName = DateTimeUtils.formatDate(
            millis = aggregateBill.startDate,
            format = "MMMM",
            locale = thisLocale
        )

        val monthShortName = DateTimeUtils.formatDate(
            millis = aggregateBill.startDate,
            format = "MMM",
            locale = thisLocale
        )

        val year = DateTimeUtils.formatDate(
            millis = aggregateBill.startDate,
            format = "yyyy",
            locale = thisLocale
        )

        val statusIconUiResult = billStatusUiMapper.toStatusIcon(
            status = aggregateBill.status
        )

        val monthDayDoubleDigitResult = DateTimeUtils.formatDayWithSuffixMonth(
            millis = aggregateBill.endDate,
            locale = thisLocale
        )

        val latestBillDueDate = aggregateBill.dueDate
        // The due-date mapper gets the LanguageResult itself, not the Locale, and the same raw due
        // date also feeds the status text below.
        val latestBillDueDateResult = latestBillDueDateUiMapper.formatMonth(latestBillDueDate, language)

        val differenceText = displayAmountDifferenceUiMapper.createParams(
            aggregateBill.displayAmountDifference,
            aggregateBill.totalPaid,
            aggregateBill.totalUnpaid,
            StringResIds.amountDifferenceText
        )

        // A null result is passed on, leaving the item without a status message.
        val statusText: StatusText? = billMessageStatusUiMapper.toStatusText(
            status = aggregateBill.status,
            value = aggregateBill.daysOverdue,
            timestamp = latestBillDueDate,
            languageResult = language
        )

        // A missing totalAfterTax shows as 0.0. isEmpty compares the status for equality with
        // BillStatusUnknown, while showRenteRixIcon uses a type check, so any BillStatusOverdue
        // instance turns it on whatever its fields.
        return AggregateIssuedBillUiItem(
            id = aggregateBill.id,
            shortMonth = monthShortName,
            latestBillGeneratedDay = monthDayDoubleDigitResult,
            latestBillDueDate = latestBillDueDateResult,
            month = monthName,
            year = year,
            amount = aggregateBill.totalAfterTax ?: 0.0,
            percentAmount = relativePercentage,
            billUiStatus = statusIconUiResult,
            statusMessageUiStatus = statusText,
            products = uiBillProductTypes,
            isEmpty = aggregateBill.status == BillStatus.BillStatusUnknown,
            showRenteRixIcon = aggregateBill.status is BillStatus.BillStatusOverdue,
            displayAmountDifference = differenceText
        )
    }
}
