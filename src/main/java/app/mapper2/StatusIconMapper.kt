/*
 * Picks the billing UI status icon for a bill status, giving each of the six statuses its own UI
 * value.
 */
package app.mapper2

import app.billing.BillStatus
import billing.ui.model.BillStatus as StatusIconUi

class StatusIconMapper {

    /**
     * The when has no else branch, so a new BillStatus case will not compile until it is mapped
     * here.
     */
    fun toStatusIcon(status: BillStatus): StatusIconUi =
        when(status) {
            BillStatus.Paid -> StatusIconUi.PaidStatus
            BillStatus.PartiallyPaid -> StatusIconUi.PartiallyPaidStatus
            BillStatus.Unpaid -> StatusIconUi.UnpaidStatus
            BillStatus.Overdue -> StatusIconUi.OverdueStatus
            BillStatus.BillStatusOverdue -> StatusIconUi.UnbilledStatus
            BillStatus.BillStatusUnknown -> StatusIconUi.NoBillStatus
        }
}
