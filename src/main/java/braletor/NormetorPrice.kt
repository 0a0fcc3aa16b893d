/*
 * Carries a price's value, its initial value and a covering-period string, all nullable.
 */
package braletor

data class NormetorPrice(
    val value: Double?,
    val initialValue: Double?,
    val coveringPeriodValue: String?,
) {
}
