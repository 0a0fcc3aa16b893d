/*
 * A plain holder: it takes plan data under the mapper's parameter names and exposes it under the
 * section's property names. Only the parameters marked val keep their own name.
 */
package app.ui.items

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.billing5.ProductAddonUiItem

/**
 * No file held the plan section's item: `app/productplan/ProductPlanMapper` builds it under its own
 * argument names and `plan/activeservice/composable`'s `ActivePlanSection` reads it under the
 * section's; the loyalty row is a state the mapper does not fill, so it starts empty.
 */
class ProductPlanServiceUiItem(
    plan: String,
    planDetailsUrl: String?,
    monthlySubscription: Double?,
    contractStartDate: String?,
    contractEndDate: String?,
    pocketMoneySummary: PocketMoneyUiItem?,
    stateButton: SeeMoreUiItem?,
    val enhanceUploadSpeed: String?,
    val mobileInternetSpeed: String?,
    familyMemberPlan: FamilyMemberPlanUiItem?,
    addonChannelUiItemList: List<AddonChannelUiItem>?,
    val addonItemList: List<ProductAddonUiItem>?,
    usageList: List<ProductPlanConsumptionUiItemPair>?,
    actionButtons: List<PlanUiItem>?,
    val deviceCount: String?,
    val familyMemberCount: String?,
    val renewalInfo: Any?,
    bundleInfo: BundleInfoUiItem?,
) {
    /**
     * Each of these copies a parameter once, at construction, into a property named as the section
     * reads it; the references never change afterwards.
     */
    val planName = plan
    val detailsUrl = planDetailsUrl
    /**
     * The property has the parameter's own name; inside the initializer the parameter is read, so
     * the property stores the argument.
     */
    val monthlySubscription = monthlySubscription
    val startDate = contractStartDate
    val endDate = contractEndDate
    val pocketMoney = pocketMoneySummary
    val seeMoreUiItem = stateButton
    val familyMemberPlanUiItem = familyMemberPlan
    val addonChannelUiItems = addonChannelUiItemList
    val productMelneVoUiItems = usageList
    val planUiButtonActions = actionButtons
    val bundleInfoUiItem = bundleInfo
    /**
     * A Compose state, so a section that reads it recomposes when its value is set later.
     */
    val productPlanLoyaltyUiItem: MutableState<ProductPlanLoyaltyUiItem?> = mutableStateOf(null)
}
