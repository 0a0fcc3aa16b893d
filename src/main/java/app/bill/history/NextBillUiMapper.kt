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
        // Month names in every label follow the chosen app language through this locale.
        val thisLocale = Locale(language.value)

        val uiBillProductTypes = mutableListOf<DeviceTypeUi>()
        // Unresolvable service types are dropped, so the icon list can be empty.
        aggregateBill.uniqueServiceTypes.forEach { apiProductTypeName ->
            billProductTypeUiMapper.toResultType(
                apiProductTypeName = apiProductTypeName
            )?.let(uiBillProductTypes::add)
        }

        // Charges are mapped before any date formatting and do not depend on the language.
        val monthlyChargesValue = billChargesUiMapper.map(aggregateBill.billCharges)

        // With a start of 5 March and an end of 4 April in English, this gives "05 Mar - 04 Apr"
        // for the list and "05 - 04 Apr" for the chart.
        val dayMonth = DateTimeUtils.formatDate(
            date = aggregateBill.startDate,
            pattern = "dd MMM",
            locale = thisLocale
        )
        val billingDayToFormat = DateTimeUtils.formatDate(
            date = aggregateBill.startDate,
            pattern = "dd",
            locale = thisLocale
        )

        val endDayMonth = DateTimeUtils.formatDate(
            date = aggregateBill.endDate,
            pattern = "dd MMM",
            locale = thisLocale
        )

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

        val statusTextResult = billStatusUiMapper.toStatusIcon(aggregateBill.status)

        // A missing total becomes 0.0; the info icon flag is passed through from the caller
        // unchanged.
        return AggregateNextBillUiItem(
            aggregateBillId = aggregateBill.id,
            year = year,
            monthTextResult = monthName,
            monthName = monthShortName,
            amount = aggregateBill.totalAfterTax ?: 0.0,
            percentage = relativePercentage,
            statusIconUiResult = statusTextResult,
            billCharges = monthlyChargesValue,
            uiTypes = uiBillProductTypes,
            toBeIssued = "$dayMonth - $endDayMonth",
            toBeIssuedChart = "$billingDayToFormat - $endDayMonth",
            isAutomaticPayment = aggregateBill.autoBillingEnabled,
            billCyveLixIconVisibility = showCyveLixIcon
        )
    }
}
