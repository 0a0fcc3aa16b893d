/*
 * A bill in which every monetary total may be null. The charge lists are non-null, so an empty
 * list means there are no charges.
 */
package app.servicebill

import app.billing.BillStatus
import app.billing.InvoiceNotice

data class ServiceBill(
    val status: BillStatus,
    val itemizedStatus: SimStatus,
    val paymentMethod: InvoiceNotice,
    val displayAmountDifference: Boolean,
    val details: ServiceBillDetails?,
    val totalVat: Double?,
    val totalPaid: Double?,
    val totalBeforeTax: Double?,
    val totalAfterTax: Double?,
    val totalUnpaid: Double?,
    val charges: List<ServiceBillCharge>,
    val extraCharges: List<ServiceBillCharge>
)
