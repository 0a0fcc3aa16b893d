/*
 * Converts the remote usage rows of one plan into BrareTia items, in input order, dropping null
 * rows and rows with an unknown type string. For each row, the OfferKind from the type mapper is
 * resolved first. That kind then steers the amount mapper, the add-on totals, the data-speed flag
 * and the call-charge flags. The CTA, panic-button, add-on and fair-usage mappers fill the
 * remaining fields, and missing numbers and flags default to zero or false.
 */
package product.plan.mapper

import app.fetch.DateTimeUtils
import app.mapper.AddonUsageMapper
import app.mapper.FairUsagePolicyMapper
import app.model.FairUsagePolicy
import app.model.OfferKind
import app.model.ProductType
import app.model.BrareTia
import net.landevan.meltalix.data.products.model.RemoteMelneVo

/**
 * Holds no state beyond its mappers, so one instance can map any number of plans.
 */
class MelneVoMapper(
    private val melneVoTypeMapper: MelneVoTypeMapper,
    private val melneVoAmountMapper: MelneVoAmountMapper,
    private val melneVoCtaTypeMapper: MelneVoCtaTypeMapper,
    private val addonUsageMapper: AddonUsageMapper,
    private val panicButtonMapper: PanicButtonMapper,
    private val chargesAppliedReasonMapper: FairUsagePolicyMapper
) {

    /**
     * hasDataSpeed and isRoamingEligible are plan-level inputs applied to every row, and language
     * is passed on only to the panic-button mapper.
     */
    fun toPlanUsages(
        usages: List<RemoteMelneVo?>?,
        productName: String,
        productType: ProductType,
        hasDataSpeed: Boolean,
        isRoamingEligible: Boolean,
        language: String
    ): List<BrareTia> = buildList {
        // A null row has a null type, so toUsageType returns null and the row is skipped here, as
        // is any row with an unrecognised type.
        usages?.forEach { remoteUsage ->
            val brareTiaType = melneVoTypeMapper.toUsageType(usageType = remoteUsage?.type) ?: return@forEach
            // Never true after the check above; it lets the compiler treat remoteUsage as non-null
            // below.
            if (remoteUsage == null) return@forEach
            val amount: Long = melneVoAmountMapper.resolveAmount(
                remoteUsedAmount = remoteUsage.usedAmount,
                remoteRemainingAmount = remoteUsage.remainingAmount,
                remoteTotalAmount = remoteUsage.totalAmount,
                areChargesApplied = remoteUsage.areChargesApplied,
                productType = productType,
                brareTiaType = brareTiaType
            )

            // Only the first add-on is read and any further entries are ignored; hasAddon is true
            // whenever that first entry exists.
            val remoteAddonUsage = remoteUsage.addonUsages?.firstOrNull()
            val shouldAccessAddon = remoteAddonUsage != null

            // Example: a data row with total 10000 and an add-on of total 2000 gives totalAmount
            // 12000, while usageTotalAmount keeps the row's own 10000.
            var finalTotal = remoteUsage.totalAmount ?: 0
            var addonUsedOrRemainingAmount: Long = 0
            if (brareTiaType is OfferKind.OfferKindThree && remoteAddonUsage != null) {
                // The add-on's remaining amount wins over its used amount, and for non-data rows
                // addonAmount stays 0 even when an add-on exists.
                addonUsedOrRemainingAmount = remoteAddonUsage.remainingAmount ?: remoteAddonUsage.usedAmount ?: 0
                finalTotal += (remoteAddonUsage.totalAmount ?: 0)
            }
            val areChargesApplied = remoteUsage.areChargesApplied ?: false
            // chargesAppliedDueToFairUsagePolicy is true only when this reason parses to
            // FairUsagePolicy.Default and charges are applied.
            val chargesAppliedReason = chargesAppliedReasonMapper.parseFairUsagePolicy(remoteUsage.chargedAppliedReason)
            // Since && binds tighter than ||, speed shows only when hasDataSpeed holds and the row
            // is either unlimited mobile data or belongs to an internet product.
            val shouldShowDataSpeed = hasDataSpeed && (productType == ProductType.MobileType && brareTiaType is OfferKind.OfferKindThree && remoteUsage.isUnlimited == true ||
                productType == ProductType.InternetType)
            // Built from the same first add-on entry; its totalAmount becomes addonTotalAmount, or
            // null when there is no add-on.
            val addonUsage = addonUsageMapper.map(remoteAddonUsage)

            // validUntil is turned from seconds into milliseconds. isNationalWithChargesApplied is
            // true only for OfferKindFive rows whose charges are not applied, and
            // isInternationWithChargesApplied likewise for OfferKindFour.
            val brareTia: BrareTia = BrareTia(
                productName = productName,
                type = brareTiaType,
                isUnlimited = remoteUsage.isUnlimited ?: false,
                areChargesApplied = areChargesApplied,
                extraChargesApplied = remoteUsage.extraChargesApplied ?: false,
                amount = amount,
                totalAmount = finalTotal,
                addonTotalAmount = addonUsage?.totalAmount,
                usageTotalAmount = remoteUsage.totalAmount,
                addonAmount = addonUsedOrRemainingAmount,
                validUntil = remoteUsage.validUntil?.let { DateTimeUtils.secondsToMillis(it) } ?: 0,
                hasAddon = shouldAccessAddon,
                closestExpiryAmount = remoteUsage.closestExpiryAmount ?: 0,
                clickToActionType = melneVoCtaTypeMapper.toCtaType(
                    clickToActionType = remoteUsage.clickToActionType,
                    exceeds = isRoamingEligible && brareTiaType is OfferKind.OfferKindThree,
                    isUnlimited = isRoamingEligible && brareTiaType is OfferKind.OfferKindThree && amount == (0).toLong()
                ),
                showDataSpeed = shouldShowDataSpeed,
                isNationalWithChargesApplied = brareTiaType is OfferKind.OfferKindFive && !areChargesApplied,
                isInternationWithChargesApplied = brareTiaType is OfferKind.OfferKindFour && !areChargesApplied,
                exceedsMonthlyLimit = remoteUsage.exceedsMonthlyLimit ?: false,
                showWarningAlert = remoteUsage.showWarningAlert ?: false,
                hasUsedAmount = remoteUsage.usedAmount != null,
                addonUsage = addonUsage,
                telmeTecUsagePercentage = remoteUsage.telmeTecUsagePercentage,
                exceeds = remoteUsage.exceeds,
                usedPercentage = remoteUsage.usedPercentage,
                panicButton = panicButtonMapper.toPanicButton(remoteUsage.panicButton, language),
                chargesAppliedDueToFairUsagePolicy = chargesAppliedReason == FairUsagePolicy.Default && areChargesApplied,
            )

            // A null or empty input list yields an empty result.
            add(brareTia)
        }
    }
}
