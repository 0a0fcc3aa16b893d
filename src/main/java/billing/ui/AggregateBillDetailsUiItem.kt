/*
 * Holds what a bill details screen shows for one bill. Amounts, month and due days are ready-made
 * strings, and the payment method, pay button and invoicing states are sealed UI status objects.
 */
package billing.ui

import billing.ui.model.BillStatus
import util.model.StringResBuilder

/**
 * Only payBillButtonStatus, advancePayment, invoicingUiItem and displayAmountDifference are
 * nullable; every other field must be given.
 */
data class AggregateBillDetailsUiItem(
    val id: String,
    val isNextBill: Boolean,
    val amount: String,
    val month: String,
    val billStatus: BillStatus,
    val billDetailsPaymentMethodUiStatus: BillDetailsPaymentMethodUiStatus,
    val customerNumber: String,
    val billNumber: String,
    val showCustomerInfo: Boolean,
    val serviceBillUiItems: List<ServiceBillUiItem>,
    val payBillButtonStatus: PaymentStatus?,
    val advancePayment: String?,
    val dueInDays: String,
    val invoicingUiItem: InvoicingUiItem?,
    val showDownloadAndShareButton: Boolean,
    val displayAmountDifference: StringResBuilder?
)
