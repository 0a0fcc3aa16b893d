/*
 * Matches the remote status string exactly and case-sensitively; any other value, including null,
 * becomes NotApplicable.
 */
package billing.mapper

import app.servicebill.SimStatus

class SimStatusMapper {

    fun mapBillStatus(remoteBillStatus: String?): SimStatus = when (remoteBillStatus) {
        "Enabled" -> SimStatus.EnabledStatus
        "Disabled" -> SimStatus.DisabledStatus
        "PinPending" -> SimStatus.PinPendingStatus
        else -> SimStatus.NotApplicable
    }
}
