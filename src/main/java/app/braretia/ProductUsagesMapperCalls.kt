/*
 * Overloads of map on each usage UI mapper take the parameter names ProductUsagesMapper uses and
 * pass them by name to that mapper's own map, returning its result unchanged. Nothing is computed
 * here, so the pairing of names alone decides which value lands in which field. In the time
 * overload, timeRemaining goes to dataUsed, the add-on usage to dataOfferingSection and its ratio
 * to roaming.
 */
package app.braretia

import app.model.AddonUsage
import app.model.DashboardSection
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.usage.mapper.CallUsageUiMapper
import app.usage.mapper.DataUsageUiMapper
import app.usage.mapper.MelneVoUiMapper
import app.usage.mapper.SmsUsageUiMapper
import app.usage.mapper.TimeUsageUiMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult

/*
 * ProductUsagesMapper calls the usage mappers in its own names: each is handed on to the mapper's map, the usage's
 * validity date (validUntil) as its expiry date, the amount expiring soonest as its quantity or days, the usage
 * title as its allocation, the add-on and its ratio as its add-on section and rate.
 */

fun TimeUsageUiMapper.map(
    timeRemaining: Long,
    clickToActionType: DashboardSection?,
    usageTitle: Int,
    brareTiaDetails: Long,
    addonRatio: Float,
    addonUsage: AddonUsage?,
    languageResult: LanguageResult,
): ProductPlanConsumptionUiItemPair = map(
    dataUsed = timeRemaining,
    dashboardSection = clickToActionType,
    dataAllocation = usageTitle,
    expiryDate = brareTiaDetails,
    roaming = addonRatio,
    dataOfferingSection = addonUsage,
    currentLanguageResult = languageResult,
)

/**
 * Three amounts go to three different slots: usageLeft becomes remainingNewBalance,
 * totalUsageAmount becomes balanceUsed, and closestExpiryAmount becomes expiryInDays. Swapping two
 * of these arguments swaps the fields they fill.
 */
fun MelneVoUiMapper.map(
    usageLeft: Long,
    totalUsageAmount: Long,
    usageTitle: Int,
    closestExpiryAmount: Long,
    brareTiaDetails: Long,
    clickToActionType: DashboardSection?,
    languageResult: LanguageResult,
): ProductPlanConsumptionUiItemPair = map(
    remainingNewBalance = usageLeft,
    balanceUsed = totalUsageAmount,
    balanceAllocation = usageTitle,
    expiryInDays = closestExpiryAmount,
    expiryDate = brareTiaDetails,
    dashboardSection = clickToActionType,
    currentLanguageResult = languageResult,
)

/**
 * callUnitsAmountLeft is passed as callsUsed, and a null is handed on as it is. The add-on usage
 * becomes voiceOfferingSection and its ratio the rate.
 */
fun CallUsageUiMapper.map(
    callUnitsAmountLeft: Long?,
    usageTitle: Int,
    closestExpiryAmount: Long,
    brareTiaDetails: Long,
    clickAction: DashboardSection?,
    addonUsage: AddonUsage?,
    addonRatio: Float,
    languageResult: LanguageResult,
): ProductPlanConsumptionUiItemPair = map(
    callsUsed = callUnitsAmountLeft,
    callsAllocation = usageTitle,
    expiryInDays = closestExpiryAmount,
    expiryDate = brareTiaDetails,
    dashboardSection = clickAction,
    voiceOfferingSection = addonUsage,
    rate = addonRatio,
    currentLanguageResult = languageResult,
)

/**
 * Unlike the call and balance overloads, no days-to-expiry value is passed here. The Long planName
 * goes to smsQuantity and the nullable smsOrKbLeft to smsUsed.
 */
fun SmsUsageUiMapper.map(
    smsOrKbLeft: Long?,
    usageTitle: Int,
    addonUsage: AddonUsage?,
    addonRatio: Float,
    planName: Long,
    brareTiaDetails: Long,
    clickToActionType: DashboardSection?,
    languageResult: LanguageResult,
): ProductPlanConsumptionUiItemPair = map(
    smsUsed = smsOrKbLeft,
    smsAllocation = usageTitle,
    expiryDate = brareTiaDetails,
    dashboardSection = clickToActionType,
    smsOfferingSection = addonUsage,
    rate = addonRatio,
    smsQuantity = planName,
    currentLanguageResult = languageResult,
)

/**
 * closestExpiryAmount is passed as dataQuantity, not as a days-to-expiry value, and the Boolean
 * fapUserId becomes isUnlimited. The add-on ratio goes to roaming, as in the time overload.
 */
fun DataUsageUiMapper.map(
    usageLeft: Long?,
    usageTitle: Int,
    closestExpiryAmount: Long,
    brareTiaDetails: Long,
    clickToActionType: DashboardSection?,
    addonUsage: AddonUsage?,
    addonRatio: Float,
    fapUserId: Boolean,
    languageResult: LanguageResult,
): ProductPlanConsumptionUiItemPair = map(
    dataUsed = usageLeft,
    dataAllocation = usageTitle,
    expiryDate = brareTiaDetails,
    dataQuantity = closestExpiryAmount,
    dashboardSection = clickToActionType,
    dataOfferingSection = addonUsage,
    roaming = addonRatio,
    isUnlimited = fapUserId,
    currentLanguageResult = languageResult,
)
