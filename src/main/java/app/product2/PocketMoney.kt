/*
 * Holds a cost with an optional expiry and the amount that expires soonest, and every field is
 * nullable.
 */
package app.product2

data class PocketMoney(
    val cost: Double?,
    val validUntil: Long?,
    val closestExpiryAmount: Double?
)
