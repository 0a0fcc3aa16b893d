/*
 * Holds one family member's usage, with owner and unlimited flags and a units string.
 */
package app.product2

data class FamilyUsageItem(
    val memberMsisdn: String,
    val memberName: String,
    val isOwner: Boolean,
    val amount: Long,
    val totalAmount: Long,
    val units: String,
    val isUnlimited: Boolean
)
