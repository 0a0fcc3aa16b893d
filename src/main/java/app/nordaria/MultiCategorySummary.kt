/*
 * Builds a two-entry summary: periodic bills under Colors.secondary, then company-home bills under
 * Colors.primary, with each count passed as both numeric ResourceRef arguments.
 */
package app.nordaria

import Za.Colors
import util.model.ResourceRef

/**
 * No overdueCount is passed here, so the inherited value stays at its default of 0.
 */
class MultiCategorySummary(
    totalOutstanding: String,
    title: String?,
    billCount: Int,
    outstandingBillUiItems: List<Any>,
    highlighted: Boolean,
    numberOfPeriodicBills: Int,
    numberOfCompanyHomeBills: Int
) : NordaRiaSummary(
    totalOutstanding = totalOutstanding,
    title = title,
    billCount = billCount,
    outstandingBillItems = outstandingBillUiItems,
    summaryItems = listOf(
        ResourceRef(Colors.secondary, numberOfPeriodicBills, numberOfPeriodicBills),
        ResourceRef(Colors.primary, numberOfCompanyHomeBills, numberOfCompanyHomeBills)
    ),
    highlighted = highlighted
)
