/*
 * Turns a product's list of BrareTia usages into UI item pairs, choosing the sub-mapper from the
 * product's type rather than from each usage. For each usage it first derives a used ratio and an
 * addon ratio, then hands the usage to the telephony, internet or mobile mapper. The telephony and
 * mobile mappers may return null, which drops that usage. The internet mapper's result is always
 * added. Any other product type yields no items, so such a product gives an empty list.
 */
package postpaid.usage.ui

import app.model.ProductType
import app.model.BrareTia
import app.product2.ProductDetailsItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import productplan.usage.MelneVoUiMapper

class PostpaidMelneVoListMapper(
    postpaidZalvoZaUsageUiMapper: PostpaidMobileUsageUiMapper,
    postpaidTelephonyMelneVoUiMapper: PostpaidTelephonyMelneVoUiMapper,
    postpaidInternetMelneVoUiMapper: MelneVoUiMapper
) {
    private val zalvoZaUsageMapper = postpaidZalvoZaUsageUiMapper

    private val telephonyMelneVoMapper = postpaidTelephonyMelneVoUiMapper

    private val internetMelneVoMapper = postpaidInternetMelneVoUiMapper

    fun mapProductUsages(
        productUsages: List<BrareTia>,
        productDetailsItem: ProductDetailsItem
    ): List<ProductPlanConsumptionUiItemPair> {
        val usages = ArrayList<ProductPlanConsumptionUiItemPair>()
        // Output order follows input order, and skipped usages leave no gap.
        productUsages.forEach { brareTia ->
            val usedPercentage = if (brareTia.totalAmount > 0)
                (brareTia.amount.toFloat() / brareTia.totalAmount.toFloat())
            else 0.0f
            // Zero when there is no addon or its total is not positive, so downstream code always
            // gets a finite number.
            val addonPercentage =
                if (brareTia.addonUsage != null && brareTia.addonUsage.totalAmount > 0) {
                    brareTia.addonUsage.usedAmount.toFloat() / brareTia.addonUsage.totalAmount.toFloat()
                } else 0.0f
            when (productDetailsItem.type) {
                is ProductType.TelephonyType -> {
                    telephonyMelneVoMapper.mapTelephonyUsage(
                        brareTia, productDetailsItem,
                        usedPercentage
                    )?.let { melneVoItem ->
                        usages += melneVoItem
                    }
                }

                is ProductType.InternetType -> {
                    // Takes no ratios; the model is built from charge flags, the internet type and
                    // the plan's data speed.
                    with(internetMelneVoMapper) {
                        buildUiModel(
                            areChargesApplied = brareTia.areChargesApplied,
                            isInternationWithChargesApplied =
                            brareTia.isInternationWithChargesApplied,
                            chargesAppliedDueToFairUsagePolicy =
                            brareTia.chargesAppliedDueToFairUsagePolicy,
                            isNationalWithChargesApplied =
                            brareTia.isNationalWithChargesApplied,
                            internetType = productDetailsItem.type as ProductType.InternetType,
                            dataSpeed = productDetailsItem.plan.dataSpeed,
                            clickToActionType = brareTia.clickToActionType,
                            showDataSpeed = brareTia.showDataSpeed
                        )
                    }.let(usages::add)
                }

                is ProductType.MobileType -> {
                    zalvoZaUsageMapper.mapBrareTia(
                        brareTia, productDetailsItem,
                        usedPercentage, addonPercentage
                    )?.let { melneVoItem ->
                        usages += melneVoItem
                    }
                }

                else -> Unit
            }
        }

        return usages
    }
}
