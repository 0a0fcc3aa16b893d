package app.ui.items

/**
 * No file held the plan section's family-member item: `ActivePlanSection` hands its `member` to
 * `family.FamilyMemberIndication`, and `ProductPlanMapper` has `FamilyMemberPlanUiMapper` make it.
 */
data class FamilyMemberPlanUiItem(val member: FamilyPlanMemberUiItem)
