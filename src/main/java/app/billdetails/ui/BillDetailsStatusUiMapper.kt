/*
 * Converts a domain bill status into the status shown on the bill-details screen, and the
 * next-bill flag takes priority over the status itself.
 */
package app.billdetails.ui

import app.billing.BillStatus

class BillDetailsStatusUiMapper {
    fun map(isNextBill: Boolean, status: BillStatus): billing.ui.model.BillStatus =
        when {
            // This branch is checked first, so a next bill shows the due-date status whatever its
            // domain status is; any status not listed falls to NoBillStatus.
            isNextBill -> billing.ui.model.BillStatus.DueDateStatus
            status == BillStatus.Overdue -> billing.ui.model.BillStatus.OverdueStatus
            status == BillStatus.Paid -> billing.ui.model.BillStatus.PaidStatus
            status == BillStatus.PartiallyPaid -> billing.ui.model.BillStatus.PartiallyPaidStatus
            status == BillStatus.BillStatusOverdue -> billing.ui.model.BillStatus.UnbilledStatus
            status == BillStatus.Unpaid -> billing.ui.model.BillStatus.UnpaidStatus
            else -> billing.ui.model.BillStatus.NoBillStatus
        }
}
