/*
 * Converts a remote aggregate bill into an outstanding aggregate bill. Date parsing, status lookup
 * and service-type conversion are handed to the injected mappers. A bill maps to null unless it
 * has both an id and a status that BillStatusMapper recognises. mapList runs map over each element
 * and drops the null results.
 */
package app.billing.mapper

import app.bills.outstanding.OutstandingAggregateBill
import app.billing4.BillStatusMapper
import app.date.DateParser
import app.products.mapping.ProductTypeMapper
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill

internal class AggregateBillMapper(
    private val billDateMapper: DateParser,
    private val billStatusMapper: BillStatusMapper,
    private val productTypeMapper: ProductTypeMapper,
) {

    fun map(bill: RemoteAggregateBill?): OutstandingAggregateBill? =
        bill?.let {
            // The status is resolved before the id is checked, and a null status makes the whole
            // bill null.
            val billStatus = billStatusMapper.toBillStatus(it.status)
            it.id?.let { id ->
                if (billStatus != null) {
                    // Amounts stay null when their wrapper is absent, and displayAmountDifference
                    // defaults to false. daysOverdue falls back to 0 when it is missing or is not
                    // a whole number, so "12" gives 12 and "3.5" gives 0.
                    OutstandingAggregateBill(
                        id = id,
                        startDate =
                        billDateMapper.parseDate(it.startDate),
                        endDate =
                        billDateMapper.parseDate(it.endDate),
                        totalUnpaid = it.totalUnpaid?.amount,
                        totalPaid = it.totalPaid?.amount,
                        totalAfterTax = it.totalAfterTax?.amount,
                        displayAmountDifference = it.displayAmountDifference
                            ?: false,
                        dueDate = billDateMapper.parseDate(it.dueDate),
                        status = billStatus,
                        daysOverdue = it.daysOverdue?.let { days ->
                            days.toLongOrNull()
                                ?: 0L
                        } ?: 0L,
                        uniqueServiceTypes = productTypeMapper.toProductTypes(
                            it.uniqueServiceTypes
                        )
                    )
                } else {
                    null
                }
            }
        }

    fun mapList(list: List<RemoteAggregateBill>?): List<OutstandingAggregateBill> {
        // A null list gives an empty list, so callers never receive null.
        return list?.mapNotNull { map(it) } ?: listOf()
    }
}
