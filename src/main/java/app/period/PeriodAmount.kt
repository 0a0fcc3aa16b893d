package app.period

/**
 * A monthly period with its total amount.
 *
 * [kind] is the string resource id of the label shown for the period.
 */
sealed class PeriodAmount(
    val kind: Int,
    val monthPeriod: String,
    val totalAmount: String
)
