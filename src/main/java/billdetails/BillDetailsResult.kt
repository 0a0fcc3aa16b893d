/*
 * Models a bill details load as Loading, Error, or Success carrying an AggregateBillDetails with
 * its amounts, status and service bills.
 */
package billdetails

import app.billing.BillStatus
import app.billing.InvoiceNotice
import app.servicebill.ServiceBill
import app.sync.model.InvoicingChannelType

/** The result of loading one bill's details; Loading until the request ends. */
sealed interface BillDetailsResult {
    /**
     * Loading and Error are single instances, so states compare with == and a when can match them
     * exhaustively.
     */
    data object Loading : BillDetailsResult
    /**
     * Error carries no cause, so the UI cannot tell failures apart.
     */
    data object Error : BillDetailsResult
    data class Success(val bill: AggregateBillDetails) : BillDetailsResult
}

/** One issued (or next) bill with its service bills; dates are epoch millis, 0 when unknown. */
data class AggregateBillDetails(
    val id: String,
    val startDate: Long,
    val endDate: Long,
    val isNextBill: Boolean,
    val dateToday: Long,
    val invoicingChannelType: InvoicingChannelType?,
    val status: BillStatus,
    val customerNumber: String?,
    val billNumber: String?,
    val issuanceDate: Long,
    val invoiceNotice: InvoiceNotice,
    val totalAmount: Double?,
    val paidAmount: Double?,
    val unpaidAmount: Double?,
    val totalAdvancePaid: Double?,
    val showTotalVsUnpaidAmount: Boolean,
    val serviceBills: List<ServiceBill>,
)
