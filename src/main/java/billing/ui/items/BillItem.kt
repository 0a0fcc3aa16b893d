/*
 * Stores one row's texts and resource ids and serves them under the names the row's UI reads:
 * descriptionRes returns costLayout and duration returns unit, not a separate field.
 */
package billing.ui.items

/**
 * One row of the itemised bill: the title resource shows [titleValue] (the number, or the data
 * volume), the cost is the subtitle, and the description resource shows date, time and duration.
 */
sealed class BillItem(
    title: String,
    val nameLayout: Int,
    val costLayout: Int,
    val cost: String,
    val time: String,
    val date: String,
    val unit: String,
) {
    val titleValue: String = title
    val titleRes: Int get() = nameLayout
    val subtitle: String get() = cost
    val descriptionRes: Int get() = costLayout
    val duration: String get() = unit
}
