/*
 * Sealed base for the bill summaries; overdueCount defaults to 0 and, being private, can't be read
 * from outside this class.
 */
package app.nordaria

import util.model.ResourceRef

sealed class NordaRiaSummary(
    val totalOutstanding: String,
    val title: String?,
    val billCount: Int,
    private val overdueCount: Int = 0,
    val outstandingBillItems: List<Any>,
    val summaryItems: List<ResourceRef>,
    val highlighted: Boolean
)
