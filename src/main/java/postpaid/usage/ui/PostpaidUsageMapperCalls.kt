/*
 * Gives the postpaid usage mappers and MelneVoUiItem entry points with named parameters, each
 * forwarding its arguments positionally to the target's own function or constructor. The
 * positional order is the contract: two Booleans or two Floats swapped here still compile and
 * silently exchange meaning. Most calls forward in declared order, but the data row passes
 * isOwner, the family flags and sharedMsisdn before dataUsedTextResId and puts productId last.
 * MelneVoUiItem renames its values onto quantity, startTime, loyalty and loyaltyReward. Defaults
 * such as progressColor colorSlot11 and titleContentDescription equal to title apply only when
 * callers leave them out.
 */
package postpaid.usage.ui

import app.dashboard.ui2.ServiceUiItem
import app.melnevo.mapper.DataMelneVoUiMapper
import app.melnevo.mapper.PostpaidBrareTiaUiMapper
import app.melnevo.mapper.PostpaidDataUsageUiMapper
import app.melnevo.mapper.PostpaidMelneVoUiMapper
import app.melnevo.mapper.PostpaidSmsUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import productplan.usage.MelneVoUiMapper
import productplan.usage2.ProductMelneVoMapper
import util.model.StringResBuilder

/*
 * The postpaid usage rows' mappers as PostpaidMobileUsageUiMapper, PostpaidTelephonyMelneVoUiMapper and
 * PostpaidMelneVoListMapper call them: under the usage's own names, handed on in the mappers' order (the used
 * amount, the total, unlimited, the used part, the add-on's part, the charge flags, the action, product type and
 * speed, the label resource, whether the add-on shows and the add-on usage).
 */

fun PostpaidBrareTiaUiMapper.map(
    usedAmount: Long, totalAmount: Long, isUnlimited: Boolean, usedPercentage: Float,
    isInternationWithChargesApplied: Boolean, isNationalWithChargesApplied: Boolean,
    chargesAppliedDueToFairUsagePolicy: Boolean, areChargesApplied: Boolean, showDataSpeed: Boolean,
    clickToActionType: DashboardSection?, productType: ProductType?, dataSpeed: DataSpeed?,
) = map(
    usedAmount, totalAmount, isUnlimited, usedPercentage, isInternationWithChargesApplied,
    isNationalWithChargesApplied, chargesAppliedDueToFairUsagePolicy, areChargesApplied, showDataSpeed,
    clickToActionType, productType, dataSpeed,
)

/**
 * Sixteen arguments pass in the order they are declared, from usedAmount to addonUsage. usedAmount
 * and totalAmount are Longs while usedPercentage and addonAmount are Floats. The compiler
 * therefore catches a swap across those types, but not between the two Floats or among the five
 * charge and speed flags. Nothing is computed here: the used percentage is taken as given, not
 * derived from usedAmount and totalAmount.
 */
fun PostpaidMelneVoUiMapper.map(
    usedAmount: Long, totalAmount: Long, isUnlimited: Boolean, usedPercentage: Float, addonAmount: Float,
    isInternationWithChargesApplied: Boolean, isNationalWithChargesApplied: Boolean,
    chargesAppliedDueToFairUsagePolicy: Boolean, areChargesApplied: Boolean, showDataSpeed: Boolean,
    clickToActionType: DashboardSection?, productType: ProductType?, dataSpeed: DataSpeed?,
    textResId: Int, showAddonUsage: Boolean, addonUsage: AddonUsage?,
) = map(
    usedAmount, totalAmount, isUnlimited, usedPercentage, addonAmount, isInternationWithChargesApplied,
    isNationalWithChargesApplied, chargesAppliedDueToFairUsagePolicy, areChargesApplied, showDataSpeed,
    clickToActionType, productType, dataSpeed, textResId, showAddonUsage, addonUsage,
)

/**
 * Same parameter list and forwarding as the mapper above, so the SMS row gets its arguments in
 * exactly that order; a change to either list has to be mirrored in the matching mapper's own map.
 * The nullable clickToActionType, productType, dataSpeed and addonUsage pass through unchanged,
 * null included, so any handling of a missing value happens in the mapper. totalAmount is a
 * non-null Long here, unlike the data row's Long?, so a caller with no total must supply a value
 * to use this entry point.
 */
fun PostpaidSmsUsageUiMapper.map(
    usedAmount: Long, totalAmount: Long, isUnlimited: Boolean, usedPercentage: Float, addonAmount: Float,
    isInternationWithChargesApplied: Boolean, isNationalWithChargesApplied: Boolean,
    chargesAppliedDueToFairUsagePolicy: Boolean, areChargesApplied: Boolean, showDataSpeed: Boolean,
    clickToActionType: DashboardSection?, productType: ProductType?, dataSpeed: DataSpeed?,
    textResId: Int, showAddonUsage: Boolean, addonUsage: AddonUsage?,
) = map(
    usedAmount, totalAmount, isUnlimited, usedPercentage, addonAmount, isInternationWithChargesApplied,
    isNationalWithChargesApplied, chargesAppliedDueToFairUsagePolicy, areChargesApplied, showDataSpeed,
    clickToActionType, productType, dataSpeed, textResId, showAddonUsage, addonUsage,
)

/**
 * The data row: besides the usage, the line's ownership and family flags (a family member's or owner's row is
 * titled with the line's name, a member's drawn in the discount colour), the line's name and its id.
 */
fun PostpaidDataUsageUiMapper.map(
    usedAmount: Long, totalAmount: Long?, isUnlimited: Boolean, usedPercentage: Float, addonAmount: Float,
    isInternationWithChargesApplied: Boolean, isNationalWithChargesApplied: Boolean,
    chargesAppliedDueToFairUsagePolicy: Boolean, areChargesApplied: Boolean, showDataSpeed: Boolean,
    clickToActionType: DashboardSection?, productType: ProductType?, dataSpeed: DataSpeed?,
    dataUsedTextResId: Int, showAddonUsage: Boolean, addonUsage: AddonUsage?,
    isOwner: Boolean, isFamilyMember: Boolean, isFamilyOwner: Boolean, sharedMsisdn: String, productId: String,
) = map(
    usedAmount, totalAmount, isUnlimited, usedPercentage, addonAmount, isInternationWithChargesApplied,
    isNationalWithChargesApplied, chargesAppliedDueToFairUsagePolicy, areChargesApplied, showDataSpeed,
    clickToActionType, productType, dataSpeed, isOwner, isFamilyMember, isFamilyOwner, sharedMsisdn,
    dataUsedTextResId, showAddonUsage, addonUsage, productId,
)

/** The EU roaming data row: the usage, its label resource, its add-on and the amount over the allowance. */
fun DataMelneVoUiMapper.map(
    amount: Long, totalAmount: Long?, usedPercentage: Float, addonPercentage: Float, textResId: Int,
    addonUsage: AddonUsage?, exceeds: Long?,
) = map(amount, totalAmount, usedPercentage, addonPercentage, textResId, addonUsage, exceeds)

/** An internet line's row: the charge flags, the product type, its speed, the usage's action and showing the speed. */
fun MelneVoUiMapper.buildUiModel(
    areChargesApplied: Boolean, isInternationWithChargesApplied: Boolean,
    chargesAppliedDueToFairUsagePolicy: Boolean, isNationalWithChargesApplied: Boolean,
    internetType: ProductType, dataSpeed: DataSpeed?, clickToActionType: DashboardSection?, showDataSpeed: Boolean,
) = buildUiModel(
    areChargesApplied, isInternationWithChargesApplied, chargesAppliedDueToFairUsagePolicy,
    isNationalWithChargesApplied, internetType, dataSpeed, clickToActionType, showDataSpeed,
)

/** A telephony line's calls row: the used amount and total, the used part, colour, footer, action, percentage, text colour and label. */
fun ProductMelneVoMapper.createUiModel(
    usedAmount: Long, totalAmount: Long? = null, usedPercentage: Float, progressColor: Color = ColorPalette.colorSlot11,
    footerItem: ServiceUiItem? = null, clickToActionType: DashboardSection? = null, legendText: Double? = null,
    textColor: Int?, textResId: Int?,
) = createUiModel(
    usedAmount, totalAmount, usedPercentage, progressColor, footerItem, clickToActionType, legendText,
    textColor, textResId,
)

/** [MelneVoUiItem] under [UsageCardFactory]'s names: the card's image (padding) resource, title, progress, colour, footer and action. */
fun MelneVoUiItem(
    imageResId: Int?,
    title: StringResBuilder,
    titleContentDescription: StringResBuilder = title,
    progressRatio: Float,
    progressColor: Color,
    footerItem: ServiceUiItem?,
    mobileUiItem: ServiceUiItem.MobileUiItem?,
) = MelneVoUiItem(
    quantity = imageResId,
    title = title,
    titleContentDescription = titleContentDescription,
    progress = progressRatio,
    startTime = progressColor,
    loyalty = footerItem,
    loyaltyReward = mobileUiItem,
)
