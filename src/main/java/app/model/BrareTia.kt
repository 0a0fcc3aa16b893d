/*
 * Holds one usage entry of a plan in read-only properties, and ProductPlan keeps a list of these
 * in usageItems. The amount fields are Long values, some totals and percentages are nullable, and
 * many fields are Boolean flags.
 */
package app.model

/**
 * Because this is a data class, equals, hashCode and copy cover every constructor property.
 */
data class BrareTia(
    val productName: String,
    val type: OfferKind,
    val isUnlimited: Boolean,
    val areChargesApplied: Boolean,
    val extraChargesApplied: Boolean,
    val amount: Long,
    val totalAmount: Long,
    val addonTotalAmount: Long?,
    val usageTotalAmount: Long?,
    val addonAmount: Long,
    val validUntil: Long,
    val hasAddon: Boolean,
    val closestExpiryAmount: Long,
    val clickToActionType: DashboardSection?,
    val showDataSpeed: Boolean,
    val isNationalWithChargesApplied: Boolean,
    val isInternationWithChargesApplied: Boolean,
    val exceedsMonthlyLimit: Boolean,
    val showWarningAlert: Boolean,
    val hasUsedAmount: Boolean,
    val addonUsage: AddonUsage?,
    val telmeTecUsagePercentage: Int?,
    val exceeds: Long?,
    val usedPercentage: Int?,
    val panicButton: PanicButton?,
    val chargesAppliedDueToFairUsagePolicy: Boolean,
)
