/*
 * Holds one usage record as Moshi reads it from JSON: amounts, percentages, charge and warning
 * flags, expiry, add-on usages and a panic button. Every property is nullable, so absent keys stay
 * null.
 */
package net.landevan.meltalix.data.products.model

import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi resolves this type to RemoteMelneVoJsonAdapter in the same
 * package.
 */
@JsonClass(generateAdapter = true)
data class RemoteMelneVo(
    val type: String?,
    val clickToActionType: String?,
    val isUnlimited: Boolean?,
    val areChargesApplied: Boolean?,
    val extraChargesApplied: Boolean?,
    val usedAmount: Long?,
    val remainingAmount: Long?,
    val totalAmount: Long?,
    val showAddDataButton: Boolean?,
    val units: String?,
    val validUntil: Long?,
    val closestExpiryAmount: Long?,
    val addonUsages: List<RemoteAddonUsage>?,
    val exceedsMonthlyLimit: Boolean?,
    val showWarningAlert: Boolean?,
    val telmeTecUsagePercentage: Int?,
    val exceeds: Long?,
    val usedPercentage: Int?,
    val panicButton: RemotePanicButton?,
    val chargedAppliedReason: String?
)
