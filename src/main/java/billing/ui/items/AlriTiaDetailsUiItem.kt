/*
 * Pairs a month period with an amount, both kept as strings.
 */
package billing.ui.items

data class AlriTiaDetailsUiItem(
    val monthPeriod: String,
    val amount: String,
)
