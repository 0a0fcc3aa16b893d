/*
 * Builds the bill history overview by scaling every bill against the largest total and handing
 * each bill to its own mapper. map first finds the highest totalAfterTax among the issued bills
 * and the optional next bill, counting null totals as 0.0. It then turns each bill's total into a
 * whole-number percentage of that maximum. The next bill goes through NextBillUiMapper and the
 * issued bills, in their original order, through AggregateBillUiMapper, and both results are
 * wrapped together with customerIsLegacy.
 */
package app.bill.history

import bill.history.BillHistoryOverviewUiItem
import billing.model.BillHistoryOverviewItem
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

class HistoryOverviewUiMapper(
    private val aggregateIssuedBillUiMapper: AggregateBillUiMapper,
    private val aggregateNextBillUiMapper: NextBillUiMapper,
) {

    /**
     * The result is truncated toward zero: 75.0 of 120.0 gives 62.5, which becomes 62. A null or
     * zero operand gives 0, which also covers an overview whose maximum is 0.0.
     */
    fun Double?.percentOf(currentMax: Double?): Int = when {
        this == null -> 0
        currentMax == null -> 0
        this == 0.0 -> 0
        currentMax == 0.0 -> 0
        // Simple percentage calculation: (value / max) * 100
        else -> ((this / currentMax) * 100).toInt()
    }

    fun map(
        overview: BillHistoryOverviewItem,
        language: LanguageResult
    ): BillHistoryOverviewUiItem {
        // Find the maximum total amount in all bills
        val maxIssuedBillTotal = overview.issuedBills.maxOfOrNull { it.totalAfterTax ?: 0.0 } ?: 0.0
        // The maximum is never below 0.0, and the bill holding a positive maximum maps to exactly
        // 100.
        val maxTotal = maxOf(maxIssuedBillTotal, overview.nextBill?.totalAfterTax ?: 0.0)


            // Map the nextBill to a percentage of the max total
            val nextBillUiResult = overview.nextBill?.let { nextBill ->
            val nextBillPercentage = nextBill.totalAfterTax.percentOf(maxTotal)
            // Only the next bill gets the legacy flag, as showCyveLixIcon.
            aggregateNextBillUiMapper.map(
                relativePercentage = nextBillPercentage,
                aggregateBill = nextBill,
                showCyveLixIcon = overview.customerIsLegacy,
                language = language
            )
        }

        // Map issued bills to a percentage of the max total
        val issuedBillUiResults = overview.issuedBills.map { issuedBill ->
            val issuedBillPercentage = issuedBill.totalAfterTax.percentOf(maxTotal)
            aggregateIssuedBillUiMapper.map(
                relativePercentage = issuedBillPercentage,
                aggregateBill = issuedBill,
                language = language
            )
        }


        return BillHistoryOverviewUiItem(
            aggregateNextBillUiItem = nextBillUiResult,
            aggregateIssuedBillUiItems = issuedBillUiResults,
            customerIsLegacy = overview.customerIsLegacy
        )
    }
}
