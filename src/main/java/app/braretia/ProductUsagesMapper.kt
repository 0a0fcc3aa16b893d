/*
 * Turns a list of BrareTia usage records into UI rows for a consumption screen, keeping input
 * order. mapUsages walks the records once. For each record it first works out two values that
 * several branches share: the title resource and the add-on progress ratio. It then hands the
 * record to the one injected per-kind mapper that its type selects. The only state is the five
 * mappers, which are fixed at construction, so the class holds no per-call state.
 */
package app.braretia

import app.model.OfferKind
import app.model.BrareTia
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.usage.mapper.CallUsageUiMapper
import app.usage.mapper.DataUsageUiMapper
import app.usage.mapper.MelneVoUiMapper
import app.usage.mapper.SmsUsageUiMapper
import app.usage.mapper.TimeUsageUiMapper
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import Za.StringResIds

/**
 * Turns each BrareTia into a UI row using the mapper for its OfferKind; kinds with no mapper
 * here are dropped.
 */
class ProductUsagesMapper(
    prepaidMobilePanicButtonUsageUiMapper: TimeUsageUiMapper,
    prepaidMobileInternationalCallsUsageUiMapper: MelneVoUiMapper,
    prepaidMobileCallsUsageUiMapper: CallUsageUiMapper,
    prepaidMobileSmsUsageUiMapper: SmsUsageUiMapper,
    prepaidMobileDataUsageUiMapper: DataUsageUiMapper
) {
    /**
     * These fields only rebind the constructor arguments under shorter names, and each one is used
     * by a single branch of mapUsages.
     */
    private val panicButtonUsageMapper  = prepaidMobilePanicButtonUsageUiMapper
    private val internationalCallsUsageMapper = prepaidMobileInternationalCallsUsageUiMapper

    private val callsUsageMapper = prepaidMobileCallsUsageUiMapper

    private val smsUsageMapper = prepaidMobileSmsUsageUiMapper

    private val dataUsageMapper = prepaidMobileDataUsageUiMapper

    /**
     * The result has at most one row per input record, in the same order, and an empty input gives
     * an empty list. languageResult is passed unchanged to whichever mapper handles the record.
     */
    fun mapUsages(
        productUsages: List<BrareTia>,
        languageResult: LanguageResult
    ): List<ProductPlanConsumptionUiItemPair> {

        return buildList {
            productUsages.forEach { brareTia: BrareTia ->
                val usageTitle =
                    if (brareTia.areChargesApplied) StringResIds.usageTitleChargesApplied else StringResIds.usageTitle

                // This is the used share of the add-on as a Float: used 250 of a total of 1000
                // gives 0.25. A missing add-on, or a total of zero or less, gives 0f, which avoids
                // dividing by zero. Nothing clamps the ratio, so used 1200 of 1000 gives 1.2. The
                // null check also lets the else branch read addonUsage without safe calls.
                val addonUsageProgress = if ((brareTia.addonUsage == null) || (brareTia.addonUsage.totalAmount <= 0)) {
                    0f
                } else {
                    brareTia.addonUsage
                        .usedAmount
                        .toFloat() / brareTia.addonUsage.totalAmount
                }

                // The first matching type check wins. Kinds not listed here fall to else and
                // produce null.
                val brareTiaUiItem = when {

                    brareTia.type is OfferKind.OfferKindSeven -> {
                        panicButtonUsageMapper.map(
                            timeRemaining = brareTia.amount,
                            clickToActionType = brareTia.clickToActionType,
                            usageTitle = usageTitle,
                            brareTiaDetails = brareTia.validUntil,
                            addonRatio = addonUsageProgress,
                            addonUsage = brareTia.addonUsage,
                            languageResult = languageResult
                        )
                    }

                    // Unlike the calls, SMS and data branches, this branch passes amount even when
                    // charges apply. It also sends totalAmount and no add-on values at all.
                    brareTia.type is OfferKind.OfferKindFour -> {
                        internationalCallsUsageMapper.map(
                            usageLeft = brareTia.amount,
                            totalUsageAmount = brareTia.totalAmount,
                            usageTitle = usageTitle,
                            closestExpiryAmount = brareTia.closestExpiryAmount,
                            brareTiaDetails = brareTia.validUntil,
                            clickToActionType = brareTia.clickToActionType,
                            languageResult = languageResult
                        )
                    }

                    // When charges apply, the amount left is sent as null rather than the record's
                    // amount. The SMS and data branches do the same.
                    brareTia.type is OfferKind.OfferKindOne -> {
                        callsUsageMapper.map(
                            callUnitsAmountLeft = if (brareTia.areChargesApplied) null else brareTia.amount,
                            usageTitle = usageTitle,
                            closestExpiryAmount = brareTia.closestExpiryAmount,
                            brareTiaDetails = brareTia.validUntil,
                            clickAction = brareTia.clickToActionType,
                            addonUsage = brareTia.addonUsage,
                            addonRatio = addonUsageProgress,
                            languageResult = languageResult
                        )
                    }

                    // closestExpiryAmount is sent to this mapper under the name planName.
                    brareTia.type is OfferKind.OfferKindEight -> {
                        smsUsageMapper.map(
                            smsOrKbLeft = if (brareTia.areChargesApplied) null else brareTia.amount,
                            usageTitle = usageTitle,
                            addonUsage = brareTia.addonUsage,
                            addonRatio = addonUsageProgress,
                            planName = brareTia.closestExpiryAmount,
                            brareTiaDetails = brareTia.validUntil,
                            clickToActionType = brareTia.clickToActionType,
                            languageResult = languageResult
                        )
                    }

                    // chargesAppliedDueToFairUsagePolicy is forwarded as the mapper's fapUserId
                    // argument.
                    brareTia.type is OfferKind.OfferKindThree -> {
                        dataUsageMapper.map(
                            usageLeft = if (brareTia.areChargesApplied) null else brareTia.amount,
                            usageTitle = usageTitle,
                            closestExpiryAmount = brareTia.closestExpiryAmount,
                            brareTiaDetails = brareTia.validUntil,
                            clickToActionType = brareTia.clickToActionType,
                            addonUsage = brareTia.addonUsage,
                            addonRatio = addonUsageProgress,
                            fapUserId = brareTia.chargesAppliedDueToFairUsagePolicy,
                            languageResult = languageResult
                        )
                    }

                    else -> null
                }

                // Null results from unmatched kinds are skipped here, so the list can be shorter
                // than the input.
                if (brareTiaUiItem != null) add(brareTiaUiItem)
            }
        }
    }
}
