/*
 * Builds a one-entry summary: the overdue count under Colors.primary, passed as both numeric
 * ResourceRef arguments; unlike the multi-category form, it also forwards overdueCount to the
 * base.
 */
package app.nordaria

import Za.Colors
import util.model.ResourceRef

class SingleCategorySummary(
    totalOutstanding: String,
    title: String?,
    billCount: Int,
    overdueCount: Int,
    outstandingBillUiItems: List<Any>,
    highlighted: Boolean
) : NordaRiaSummary(
    totalOutstanding = totalOutstanding,
    title = title,
    billCount = billCount,
    overdueCount = overdueCount,
    outstandingBillItems = outstandingBillUiItems,
    summaryItems = listOf(
        ResourceRef(Colors.primary, overdueCount, overdueCount)
    ),
    highlighted = highlighted
)
