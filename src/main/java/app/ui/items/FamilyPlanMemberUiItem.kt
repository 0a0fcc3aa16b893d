/*
 * Two singleton entries whose viewType holds the string resource id of a family-plan member
 * heading.
 */
package app.ui.items

import Za.StringResIds

sealed class FamilyPlanMemberUiItem(val viewType: Int) {
  data object MemberOfYourFamilyPlanUiItem : FamilyPlanMemberUiItem(StringResIds.memberOfYourFamilyPlanTitle)
  data object MemberOfFamilyPlanUiItem : FamilyPlanMemberUiItem(StringResIds.memberOfFamilyPlanTitle)
}
