/*
 * Builds the domain AggregateBillDetails from a remote aggregate bill. It parses the dates, maps
 * status, invoicing channel and payment method text through injected mappers, and hands the nested
 * service bills to BillMapper with the same language. A bill is produced only when it has an id
 * and a status the status mapper recognises; otherwise the result is null, which BillDetailsMapper
 * turns into an error.
 */
package billing.mapper

import app.billing4.BillStatusMapper
import app.date.DateParser
import app.language2.LocalizedStringMapper
import billing.mapper2.BillMapper
import app.account.mapper.InvoicingChannelTypeMapper
import billdetails.AggregateBillDetails
import net.landevan.meltalix.data.billing.model.RemoteAggregateBill
import paymentmethod.AggregateBillPaymentMethodStatusMapper

class AggregateBillMapper(
    private val billDateMapper: DateParser,
    private val invoicingChannelTypeMapper: InvoicingChannelTypeMapper,
    private val billStatusMapper: BillStatusMapper,
    private val serviceBillMapper: BillMapper,
    private val aggregateBillPaymentMethodStatusMapper: AggregateBillPaymentMethodStatusMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    fun mapAggregateBill(bill: RemoteAggregateBill?, language: String): AggregateBillDetails? {
        return if (bill == null) null else {
            val billStatus = billStatusMapper.toBillStatus(bill.status)
            // Both checks gate the whole bill: a status that toBillStatus maps to null discards
            // the bill even when the id is present.
            if (bill.id != null && billStatus != null) {
                // The payment method text is first localized for the given language from the Gr
                // and plain fields, then combined with paymentMethodType into the invoice notice.
                val invoiceNotice = aggregateBillPaymentMethodStatusMapper.map(
                    localizedStringMapper.map(language, bill.paymentMethodGr, bill.paymentMethod),
                    bill.paymentMethodType
                )
                // A missing isNextBill or displayAmountDifference defaults to false. Each amount
                // is read from its total object and stays null when that object is absent.
                AggregateBillDetails(
                    id = bill.id,
                    startDate = billDateMapper.parseDate(bill.startDate),
                    endDate = billDateMapper.parseDate(bill.endDate),
                    isNextBill = bill.isNextBill ?: false,
                    dateToday = billDateMapper.parseDate(bill.dateToday),
                    invoicingChannelType = invoicingChannelTypeMapper.map(bill.invoicingChannel),
                    status = billStatus,
                    customerNumber = bill.customerNumber,
                    billNumber = bill.billNumber,
                    issuanceDate = billDateMapper.parseDate(bill.issuanceDate),
                    invoiceNotice = invoiceNotice,
                    totalAmount = bill.totalAfterTax?.amount,
                    paidAmount = bill.totalPaid?.amount,
                    unpaidAmount = bill.totalUnpaid?.amount,
                    totalAdvancePaid = bill.totalAdvancePaid?.amount,
                    showTotalVsUnpaidAmount = bill.displayAmountDifference ?: false,
                    serviceBills = serviceBillMapper.mapBills(bill.serviceBills, language)
                )
            } else {
                null
            }
        }
    }
}
