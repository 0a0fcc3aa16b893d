package app.model

/**
 * productId may be null while displayProductName is always present as a non-null string.
 */
data class SalutationInfoItem(
    val productId: Long?,
    val displayProductName: String,
    val hasContractOwnerDashboard: Boolean,
    /** Whether the greeted line has overdue bills; no source of the salutation sets it yet. */
    val hasOverdue: Boolean = false,
)
