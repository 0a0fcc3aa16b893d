/*
 * Maps the overview's next bill into AggregateNextBillUiItem, together with the bar percentage and
 * icon flag given by the caller. It filters service types through the product mapper and passes
 * the charge rows to BillChargesUiMapper. Start and end dates are formatted with a Locale built
 * from the chosen language, and the status icon comes from the status mapper. Like the issued-bill
 * mapper, it keeps no state besides its injected mappers.
 */
package app.bill.history

import app.fetch.DateTimeUtils
import app.mapper2.ResultTypeMapper
import app.mapper2.StatusIconMapper
import billing.model.HistoryAggregateBill
import billing.ui.model.DeviceTypeUi
import bill.history.AggregateNextBillUiItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import java.util.Locale

class NextBillUiMapper(
    private val billProductTypeUiMapper: ResultTypeMapper,
    private val billStatusUiMapper: StatusIconMapper,
    private val billChargesUiMapper: BillChargesUiMapper
) {

    fun map(
        relativePercentage: Int,
        aggregateBill: HistoryAggregateBill,
        showCyveLixIcon: Boolean,
        language: LanguageResult
    ): AggregateNextBillUiItem {
        val thisLocale = Locale(language.value)

        val uiBillProductTypes = mutableListOf<DeviceTypeUi>()
        aggregateBill.uniqueServiceTypes.forEach { apiProductTypeName ->
            billProductTypeUiMapper.toResultType(
                productType = apiProductTypeName
            )?.let(uiBillProductTypes::add)
        }

        // The row list can be empty when no charge field is set.
        val monthlyChargesValue = billChargesUiMapper.map(aggregateBill.billCharges)

        // dayMonth and billingDayToFormat both read startDate, one with the month and one with the
        // day only, while endDayMonth reads endDate; together they form the two period labels
        // below.
        val dayMonth = DateTimeUtils.formatDate(
            millis = aggregateBill.startDate,
            format = "dd MMM",
            locale = thisLocale
        )
        val billingDayToFormat = DateTimeUtils.formatDate(
            millis = aggregateBill.startDate,
            format = "dd",
            locale = thisLocale
        )

        val endDayMonth = DateTimeUtils.formatDate(
            millis = aggregateBill.endDate,
            format = "dd MMM",
            locale = thisLocale
        )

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

        // Despite its name, this holds the status icon result, which is placed in billUiStatus.
        val statusTextResult = billStatusUiMapper.toStatusIcon(aggregateBill.status)

        // toBeIssued joins the start and end labels with " - ", for example "05 Mar - 04 Apr",
        // while toBeIssuedChart leaves out the start month, giving "05 - 04 Apr". A missing
        // totalAfterTax shows as 0.0.
        return AggregateNextBillUiItem(
            id = aggregateBill.id,
            year = year,
            month = monthName,
            shortMonth = monthShortName,
            amount = aggregateBill.totalAfterTax ?: 0.0,
            percentAmount = relativePercentage,
            billUiStatus = statusTextResult,
            charges = monthlyChargesValue,
            products = uiBillProductTypes,
            toBeIssued = "$dayMonth - $endDayMonth",
            toBeIssuedChart = "$billingDayToFormat - $endDayMonth",
            autoBillEnabled = aggregateBill.autoBillingEnabled,
            showCyveLixIcon = showCyveLixIcon
        )
    }
}
