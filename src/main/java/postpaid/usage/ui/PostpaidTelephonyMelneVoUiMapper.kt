/*
 * Maps a telephony product's BrareTia to a calls usage UI item, with two layouts chosen by offer
 * kind. OfferKindOne gets a full bar, a fixed text footer and the charges-applied label.
 * OfferKindFive and OfferKindFour get a ratio bar, a footer from PostpaidProductFooterUiMapper and
 * the used label. Any other kind returns null, which PostpaidMelneVoListMapper drops.
 */
package postpaid.usage.ui

import app.dashboard.ui2.ServiceUiItem
import app.model.OfferKind
import app.model.BrareTia
import app.product2.ProductDetailsItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import productplan.usage2.ProductMelneVoMapper
import util.model.TextBuilder
import Za.Colors
import Za.StringResIds

class PostpaidTelephonyMelneVoUiMapper(
    postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper,
    postpaidTelephonyCallsUsageUiMapper: ProductMelneVoMapper
) {
    private val footerUiMapper = postpaidProductMelneVoFooterUiMapper

    private val callsUsageUiMapper = postpaidTelephonyCallsUsageUiMapper

    fun mapTelephonyUsage(
        brareTia: BrareTia,
        productDetailsItem: ProductDetailsItem,
        usedPercentage: Float
    ): ProductPlanConsumptionUiItemPair? {
        // One branch mixes a type check for OfferKindFive with an equality check for
        // OfferKindFour.
        return when (brareTia.type) {
            is OfferKind.OfferKindOne -> {
                with(callsUsageUiMapper) {
                    // Passes no total and a fixed 100F instead of the caller's ratio, so this bar
                    // does not depend on the amounts.
                    createUiModel(
                        usedAmount = brareTia.amount,
                        usedPercentage = 100F,
                        footerItem = ServiceUiItem.TextUiItem(
                            TextBuilder.ResourceText(StringResIds.footerResId)
                        ),
                        textColor = Colors.textColor,
                        textResId = StringResIds.chargesAppliedResId
                    )
                }
            }

            is OfferKind.OfferKindFive, OfferKind.OfferKindFour -> {
                with(callsUsageUiMapper) {
                    // legendText rescales the ratio to a percentage as a Double, so 0.25 becomes
                    // 25.0, while the bar itself gets the raw ratio.
                    createUiModel(
                        usedAmount = brareTia.amount,
                        totalAmount = brareTia.totalAmount,
                        usedPercentage = usedPercentage,
                        progressColor = ColorPalette.colorSlot4,
                        footerItem = footerUiMapper.map(
                            chargesAppliedDueToFairUsagePolicy = brareTia.chargesAppliedDueToFairUsagePolicy,
                            areChargesApplied = brareTia.areChargesApplied,
                            showDataSpeed = brareTia.showDataSpeed,
                            productType = productDetailsItem.type,
                            isNationalWithChargesApplied = brareTia.isNationalWithChargesApplied,
                            isInternationWithChargesApplied = brareTia.isInternationWithChargesApplied,
                            dataSpeed = productDetailsItem.plan.dataSpeed
                        ),
                        clickToActionType = brareTia.clickToActionType,
                        legendText = usedPercentage * 100.0,
                        textColor = Colors.textColor,
                        textResId = StringResIds.usedResId
                    )
                }
            }

            else -> null
        }
    }
}
