/*
 * Nullable action details attached to a ProductPlan through planAction.
 */
package app.model

data class PlanAction(
    val buttons: List<ActionButtonType>?,
    val renewalInfo: RenewalInfo?,
    val familyMemberCount: String?,
    val deviceCount: String?,
)
