/*
 * One typed event with a recipient, a unit, a whole-number amount, a fractional cost and a Long
 * eventTime.
 */
package billing

data class AlriTiaItem(
    val type: AlriTiaType,
    val recipient: String,
    val unit: String,
    val amount: Long,
    val cost: Double,
    val eventTime: Long
)
