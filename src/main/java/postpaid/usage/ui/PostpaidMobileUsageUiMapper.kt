/*
 * Maps one BrareTia of a mobile product to a consumption UI item by picking a mapper for its offer
 * kind. It is called once per usage with ratios computed by the caller. It first picks a status
 * label, then forwards the usage's flags and amounts together with the plan's data speed and the
 * product type. The five injected mappers are used only for dispatch, and no state changes between
 * calls.
 */
package postpaid.usage.ui

import app.model.OfferKind
import app.model.BrareTia
import app.melnevo.mapper.DataMelneVoUiMapper as DataAddonUsageUiMapper
import app.melnevo.mapper.PostpaidDataUsageUiMapper
import app.melnevo.mapper.PostpaidMelneVoUiMapper
import app.melnevo.mapper.PostpaidBrareTiaUiMapper
import app.melnevo.mapper.PostpaidSmsUsageUiMapper
import app.product2.ProductDetailsItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import Za.StringResIds

/**
 * Routes one mobile BrareTia to the mapper for its OfferKind. Kinds without a branch yield
 * null, and the caller drops them.
 */
class PostpaidMobileUsageUiMapper(
    postpaidMobileInternationalCallsUsageUiMapper: PostpaidBrareTiaUiMapper,
    postpaidMobileCallsUsageUiMapper: PostpaidMelneVoUiMapper,
    postpaidMobileSmsUsageUiMapper: PostpaidSmsUsageUiMapper,
    postpaidMobileDataUsageUiMapper: PostpaidDataUsageUiMapper,
    postpaidMobileDataRoamingEuUsageUiMapper: DataAddonUsageUiMapper
) {

    private val internationalCallsMapper = postpaidMobileInternationalCallsUsageUiMapper

    private val callsMapper = postpaidMobileCallsUsageUiMapper

    private val smsMapper = postpaidMobileSmsUsageUiMapper

    private val dataMapper = postpaidMobileDataUsageUiMapper

    private val dataRoamingEuMapper = postpaidMobileDataRoamingEuUsageUiMapper

    /**
     * The ratios arrive as computed by PostpaidMelneVoListMapper, such as 0.25 for 30 of 120. They
     * can exceed 1 when the amount is over the total, and they are forwarded unchanged.
     */
    fun mapBrareTia(
        brareTia: BrareTia,
        productDetailsItem: ProductDetailsItem,
        usedPercentage: Float,
        addonPercentage: Float
    ) : ProductPlanConsumptionUiItemPair? {
        // Branch order fixes the label priority: a non-null exceeds wins over unlimited, which
        // wins over charges applied. For example, isUnlimited and areChargesApplied both true with
        // exceeds null gives unlimitedResId, and with none of them set the result is usedResId.
        val exceedsTotalAmount =
            when {
                brareTia.exceeds != null -> StringResIds.exceedsResId
                brareTia.isUnlimited -> StringResIds.unlimitedResId
                brareTia.areChargesApplied -> StringResIds.chargesAppliedResId
                else -> StringResIds.usedResId
            }
        // InternationalCalls is matched with "is" while the other kinds are compared by equality.
        // All branches read the same BrareTia fields, but only some pass the label and addon
        // values.
        return when (brareTia.type) {
            is OfferKind.OfferKindFour -> {
                // This kind gets neither the label nor the addon ratio or addon usage, so only
                // amounts, charge flags and plan data reach the mapper.
                internationalCallsMapper.map(
                    usedAmount = brareTia.amount,
                    totalAmount = brareTia.totalAmount,
                    isUnlimited = brareTia.isUnlimited,
                    usedPercentage = usedPercentage,
                    isInternationWithChargesApplied = brareTia.isInternationWithChargesApplied,
                    isNationalWithChargesApplied = brareTia.isNationalWithChargesApplied,
                    chargesAppliedDueToFairUsagePolicy = brareTia.chargesAppliedDueToFairUsagePolicy,
                    areChargesApplied = brareTia.areChargesApplied,
                    showDataSpeed = brareTia.showDataSpeed,
                    clickToActionType = brareTia.clickToActionType,
                    productType = productDetailsItem.type,
                    dataSpeed = productDetailsItem.plan.dataSpeed
                )
            }

            OfferKind.OfferKindOne -> {
                // showAddonUsage is taken from hasUsedAmount and passed independently of
                // addonUsage, which may be null.
                callsMapper.map(
                    usedAmount = brareTia.amount,
                    totalAmount = brareTia.totalAmount,
                    isUnlimited = brareTia.isUnlimited,
                    usedPercentage = usedPercentage,
                    addonAmount = addonPercentage,
                    isInternationWithChargesApplied = brareTia.isInternationWithChargesApplied,
                    isNationalWithChargesApplied = brareTia.isNationalWithChargesApplied,
                    chargesAppliedDueToFairUsagePolicy = brareTia.chargesAppliedDueToFairUsagePolicy,
                    areChargesApplied = brareTia.areChargesApplied,
                    showDataSpeed = brareTia.showDataSpeed,
                    clickToActionType = brareTia.clickToActionType,
                    productType = productDetailsItem.type,
                    dataSpeed = productDetailsItem.plan.dataSpeed,
                    textResId = exceedsTotalAmount,
                    showAddonUsage = brareTia.hasUsedAmount,
                    addonUsage = brareTia.addonUsage
                )
            }

            OfferKind.OfferKindEight -> {
                // Takes the same argument list as the OfferKindOne branch, but the call goes to
                // smsMapper.
                smsMapper.map(
                    usedAmount = brareTia.amount,
                    totalAmount = brareTia.totalAmount,
                    isUnlimited = brareTia.isUnlimited,
                    usedPercentage = usedPercentage,
                    addonAmount = addonPercentage,
                    isInternationWithChargesApplied = brareTia.isInternationWithChargesApplied,
                    isNationalWithChargesApplied = brareTia.isNationalWithChargesApplied,
                    chargesAppliedDueToFairUsagePolicy = brareTia.chargesAppliedDueToFairUsagePolicy,
                    areChargesApplied = brareTia.areChargesApplied,
                    showDataSpeed = brareTia.showDataSpeed,
                    clickToActionType = brareTia.clickToActionType,
                    productType = productDetailsItem.type,
                    dataSpeed = productDetailsItem.plan.dataSpeed,
                    textResId = exceedsTotalAmount,
                    showAddonUsage = brareTia.hasUsedAmount,
                    addonUsage = brareTia.addonUsage
                )
            }

            OfferKind.OfferKindThree -> {
                // The total passed here is usageTotalAmount, while usedPercentage was computed by
                // the caller from totalAmount, so the ratio and the shown total can come from
                // different fields. This branch also passes ownership and family flags, the
                // product name as sharedMsisdn and the product id, and the label goes in as
                // dataUsedTextResId.
                dataMapper.map(
                    usedAmount = brareTia.amount,
                    totalAmount = brareTia.usageTotalAmount,
                    isUnlimited = brareTia.isUnlimited,
                    usedPercentage = usedPercentage,
                    addonAmount = addonPercentage,
                    isInternationWithChargesApplied = brareTia.isInternationWithChargesApplied,
                    isNationalWithChargesApplied = brareTia.isNationalWithChargesApplied,
                    chargesAppliedDueToFairUsagePolicy = brareTia.chargesAppliedDueToFairUsagePolicy,
                    areChargesApplied = brareTia.areChargesApplied,
                    showDataSpeed = brareTia.showDataSpeed,
                    clickToActionType = brareTia.clickToActionType,
                    productType = productDetailsItem.type,
                    dataSpeed = productDetailsItem.plan.dataSpeed,
                    dataUsedTextResId = exceedsTotalAmount,
                    showAddonUsage = brareTia.hasUsedAmount,
                    addonUsage = brareTia.addonUsage,
                    isOwner = productDetailsItem.isContractOwner,
                    isFamilyMember = productDetailsItem.isFamilyMember,
                    isFamilyOwner = productDetailsItem.isFamilyOwner,
                    sharedMsisdn = productDetailsItem.name,
                    productId = productDetailsItem.id
                )
            }

            OfferKind.OfferKindTwo -> {
                // Gets the smallest argument set: amounts with usageTotalAmount, both ratios, the
                // label, addonUsage and the raw exceeds value. It receives no charge flags, data
                // speed or product type.
                dataRoamingEuMapper.map(
                    amount = brareTia.amount,
                    totalAmount = brareTia.usageTotalAmount,
                    usedPercentage = usedPercentage,
                    addonPercentage = addonPercentage,
                    textResId = exceedsTotalAmount,
                    addonUsage = brareTia.addonUsage,
                    exceeds = brareTia.exceeds
                )
            }

            else -> null
        }
    }
}
