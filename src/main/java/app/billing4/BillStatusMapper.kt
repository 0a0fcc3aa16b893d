/*
 * Translates a remote bill status string into the app's BillStatus value using exact,
 * case-sensitive string matches.
 */
package app.billing4

import app.billing.BillStatus

class BillStatusMapper {

    fun toBillStatus(remote: String?): BillStatus? {
        // Null or any unlisted string returns null instead of a default status.
        return when (remote) {
            "Unpaid" -> BillStatus.Unpaid
            "PartiallyPaid" -> BillStatus.PartiallyPaid
            "Unbilled" -> BillStatus.BillStatusOverdue
            "Paid" -> BillStatus.Paid
            "Overdue" -> BillStatus.Overdue
            "NoBill" -> BillStatus.BillStatusUnknown
            else -> null
        }
    }

    companion object
}
