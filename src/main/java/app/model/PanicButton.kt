/*
 * limitUnit and amount are private, so only the validity unit and time are readable outside.
 */
package app.model

data class PanicButton(
    private val limitUnit: String,
    private val amount: Long,
    val validityPeriodUnit: String,
    val validityTime: Long
)
