/*
 * Six singleton states. Because the interface is sealed, a when over them can be exhaustive, so
 * adding a status makes every such when handle it.
 */
package app.billing

/**
 * A bill's state as the backend reports it (see BillStatusMapper). The mappers match every value
 * without an else branch.
 */
sealed interface BillStatus {
    data object Unpaid : BillStatus
    data object PartiallyPaid : BillStatus
    data object Paid : BillStatus
    data object Overdue : BillStatus

    /** Not billed yet ("Unbilled"). */
    data object BillStatusOverdue : BillStatus

    /** No bill for the period ("NoBill"). */
    data object BillStatusUnknown : BillStatus
}
