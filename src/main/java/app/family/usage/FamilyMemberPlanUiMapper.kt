/*
 * Turns two flags into an optional family-plan label, or null.
 */
package app.family.usage

import app.ui.items.FamilyMemberPlanUiItem
import app.ui.items.FamilyPlanMemberUiItem

/**
 * No file held ProductPlanMapper's family-member mapper: a line that is a member of a family plan is one of the
 * user's own family plan when the user owns the contract, else of a family plan; any other line has none.
 */
class FamilyMemberPlanUiMapper {
    /**
     * The order of the checks matters. Non-members are ruled out first, so (owner true, member
     * false) gives null even for a contract owner. (true, true) gives
     * MemberOfYourFamilyPlanUiItem, and (false, true) gives MemberOfFamilyPlanUiItem.
     */
    fun mapFamilyMemberPlan(isContractOwner: Boolean, isFamilyMember: Boolean) = when {
        !isFamilyMember -> null
        isContractOwner -> FamilyMemberPlanUiItem(FamilyPlanMemberUiItem.MemberOfYourFamilyPlanUiItem)
        else -> FamilyMemberPlanUiItem(FamilyPlanMemberUiItem.MemberOfFamilyPlanUiItem)
    }
}
