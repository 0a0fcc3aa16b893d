/*
 * Chooses the pay-bill button status for a domain bill status.
 */
package app.billdetails.ui

import app.billing.BillStatus
import billing.ui.PaymentStatus

class PayBillButtonStatusUiMapper {
    fun map(status: BillStatus): PaymentStatus? {
        return when (status) {
            BillStatus.Overdue -> PaymentStatus.OverdueStatus
            BillStatus.BillStatusOverdue -> PaymentStatus.UnbilledStatus
            BillStatus.Unpaid -> PaymentStatus.UnpaidStatus
            BillStatus.PartiallyPaid -> PaymentStatus.PartiallyPaidStatus
            BillStatus.Paid -> PaymentStatus.PaidStatus
            // An unknown status yields no button status. The when has no else, so any new
            // BillStatus value needs a branch here.
            BillStatus.BillStatusUnknown -> null
        }
    }
}
