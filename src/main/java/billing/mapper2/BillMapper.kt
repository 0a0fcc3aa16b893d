/*
 * Builds a service bill from a remote bill by handing each part to its own mapper: status, payment
 * method, SIM itemized status, details and charges. Money fields keep only their amount values.
 * The same language string goes to every localized lookup, so all texts on one bill come out in
 * one language. mapBills runs mapBill on each element and drops those it returns null for.
 */
package billing.mapper2

import app.billing4.BillStatusMapper
import billing.mapper.SimStatusMapper
import app.language2.LocalizedStringMapper
import net.landevan.meltalix.data.billing.model.RemoteServiceBill
import paymentmethod.PaymentMethodStatusMapper
import app.servicebill.ServiceBill

/**
 * Maps [RemoteServiceBill] to [ServiceBill].
 */
class BillMapper(
    private val billStatusMapper: BillStatusMapper,
    private val serviceBillChargesMapper: BillChargeMapper,
    private val serviceBillDetailsMapper: BillDetailsMapper,
    private val serviceBillPaymentMethodStatusMapper: PaymentMethodStatusMapper,
    private val alriTiaStatusMapper: SimStatusMapper,
    private val localizedStringMapper: LocalizedStringMapper,
) {

    /**
     * Maps to a [ServiceBill] from the provided [bill].
     * [language] is used to determine the correct localized text mapping.
     */
    fun mapBill(bill: RemoteServiceBill?, language: String): ServiceBill? {
        if (bill != null) {
            // A status the status mapper cannot recognise rejects the whole bill; in mapBills,
            // three remote bills where one has such a status give two results.
            val billStatus = billStatusMapper.toBillStatus(bill.status) ?: return null

            // The payment method name is resolved first because the payment method status mapper
            // receives the localized text, not the raw variants.
            val paymentMethodName = localizedStringMapper.map(
                language, bill.paymentMethodGr, bill.paymentMethod)
            val serviceBillPaymentStatus = serviceBillPaymentMethodStatusMapper.map(
                paymentMethodName, bill.paymentMethodIconUrl, bill.paymentMethodType)

            val details = serviceBillDetailsMapper.mapDetails(bill.details, language)
            val totalBillBeforeTax = bill.totalBeforeTax?.amount
            val totalBillAfterTax = bill.totalAfterTax?.amount
            val totalForPay = bill.totalUnpaid?.amount
            val paymentTotal = bill.totalPaid?.amount
            val totalVatSum = bill.totalVat?.amount

            // Absent charge lists become empty lists, so the result never carries null charge
            // collections.
            val charges = serviceBillChargesMapper.mapCharges(bill.charges, language)
            val extraCharges = serviceBillChargesMapper.mapCharges(bill.extraCharges, language)
            // A missing flag is read as false.
            val displayedTotals = bill.displayAmountDifference ?: false
            val itemisedStatus = alriTiaStatusMapper.mapBillStatus(bill.itemizedStatus)

            return ServiceBill(
                itemizedStatus = itemisedStatus,
                displayAmountDifference = displayedTotals,
                status = billStatus,
                paymentMethod = serviceBillPaymentStatus,
                details = details,
                totalPaid = paymentTotal,
                totalBeforeTax = totalBillBeforeTax,
                totalAfterTax = totalBillAfterTax,
                totalUnpaid = totalForPay,
                totalVat = totalVatSum,
                charges = charges,
                extraCharges = extraCharges,
            )
        }

        return null
    }

    /**
     * Maps a list of [RemoteServiceBill] to [ServiceBill].
     * [language] is used to determine the correct localized text mapping.
     */
    fun mapBills(bills: List<RemoteServiceBill>?, language: String): List<ServiceBill> {
        return bills?.mapNotNull { bill -> mapBill(bill, language) } ?: emptyList()
    }

}
