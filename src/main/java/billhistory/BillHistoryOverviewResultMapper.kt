/*
 * Turns the bill history response into a Success, Empty or Error result. The result mapper checks
 * the code, the overview mapper splits the bills into next and issued, and the bill mapper
 * converts each one, dropping any it cannot map. A response whose bills are all dropped therefore
 * also ends up Empty.
 */
package billhistory

import app.billing4.BillStatusMapper
import app.date.DateParser
import app.products.mapping.ProductTypeMapper
import billing.model.BillCharges
import billing.model.BillHistoryOverviewItem
import billing.model.BillHistoryResult
import billing.model.HistoryAggregateBill
import net.landevan.meltalix.data.billing.history.model.RemoteBillHistoryOverviewResponse
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

/**
 * Only the code string "200" counts as success; a history with neither a next bill nor an issued
 * bill is Empty.
 */
class BillHistoryOverviewResultMapper(private val billHistoryOverviewMapper: BillHistoryOverviewMapper) {
    /**
     * The code is compared as text, so "201", "200 " or a null code all give Error.
     */
    fun map(response: RemoteBillHistoryOverviewResponse): BillHistoryResult =
        if (response.code == "200") {
            val overview = billHistoryOverviewMapper.map(response)
            // Empty needs both parts missing; a single issued bill alone gives Success with a null
            // nextBill.
            if (overview.nextBill == null && overview.issuedBills.isEmpty()) BillHistoryResult.Empty
            else BillHistoryResult.Success(overview)
        } else {
            BillHistoryResult.Error
        }
}

/** Splits the bills into the next bill (the first flagged isNextBill) and the issued ones. */
class BillHistoryOverviewMapper(private val historyAggregateBillMapper: HistoryAggregateBillMapper) {
    fun map(response: RemoteBillHistoryOverviewResponse): BillHistoryOverviewItem {
        // Only isNextBill == true goes to next; false or null go to issued. A null bill list gives
        // two empty lists.
        val (next, issued) = response.aggregateBills.orEmpty().partition { it.isNextBill == true }
        // The first flagged bill that maps becomes the next bill, and any further flagged bills
        // are ignored. Issued bills keep their order, and a missing legacy flag becomes false.
        return BillHistoryOverviewItem(
            nextBill = next.firstNotNullOfOrNull { historyAggregateBillMapper.map(it) },
            issuedBills = issued.mapNotNull { historyAggregateBillMapper.map(it) },
            customerIsLegacy = response.customerIsLegacy ?: false
        )
    }
}

/** A bill without an id or with a status the status mapper cannot resolve is dropped (null). */
class HistoryAggregateBillMapper(
    private val billDateMapper: DateParser,
    private val billStatusMapper: BillStatusMapper,
    private val productTypeMapper: ProductTypeMapper,
) {
    fun map(bill: RemoteAggregateBill): HistoryAggregateBill? {
        // The status is resolved before the id is checked; if either fails, the method returns
        // null, which the callers skip.
        val status = billStatusMapper.toBillStatus(bill.status) ?: return null
        val id = bill.id ?: return null
        // Missing amounts stay null and missing flags become false. daysOverdue falls back to 0
        // when it is absent or not a whole number, so "3" gives 3 and "3.5" gives 0.
        return HistoryAggregateBill(
            id = id,
            startDate = billDateMapper.parseDate(bill.startDate),
            endDate = billDateMapper.parseDate(bill.endDate),
            totalUnpaid = bill.totalUnpaid?.amount,
            totalPaid = bill.totalPaid?.amount,
            totalAfterTax = bill.totalAfterTax?.amount,
            displayAmountDifference = bill.displayAmountDifference ?: false,
            dueDate = billDateMapper.parseDate(bill.dueDate),
            status = status,
            daysOverdue = bill.daysOverdue?.toLongOrNull() ?: 0L,
            billCharges = BillCharges(
                totalMonthlyCharges = bill.totalMonthlyCharges?.amount,
                totalExtraCharges = bill.totalExtraCharges?.amount,
                totalVat = bill.totalVat?.amount,
                totalPayable = bill.totalPayable?.amount,
                totalOutstanding = bill.totalOutstanding?.amount,
                totalAdvancePaid = bill.totalAdvancePaid?.amount,
            ),
            uniqueServiceTypes = productTypeMapper.toProductTypes(bill.uniqueServiceTypes),
            autoBillingEnabled = bill.autoBillingEnabled ?: false,
        )
    }
}
