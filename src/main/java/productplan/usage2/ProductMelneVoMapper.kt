/*
 * Builds the consumption UI model for the melneVo plan from raw credit counts and optional
 * dashboard context. createUiModel fills a MelneVoUiItem with fixed title and subtitle resources,
 * formats the credit values, gets the action button from the injected PaymentUsageMapper, and
 * wraps the item as the base plan of a ProductPlanConsumptionUiItemPair.
 */
package productplan.usage2

import app.model.DashboardSection
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import Za.StringResIds
import app.dashboard.ui2.ServiceUiItem as MobileUiItem
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder
import Za.Dimens
import androidx.compose.ui.graphics.Color

/**
 * The injected mapper is only used to build the action button, so button behaviour depends on it
 * and not on this class.
 */
class ProductMelneVoMapper(private val productMelneVoActionButtonUiMapper: PaymentUsageMapper) {
    fun createUiModel(
        remainingCredits: Long,
        defaultCredits: Long? = null,
        sliderPositionRatio: Float,
        progressBarColor: Color = ColorPalette.colorSlot11,
        mobileUiItem: MobileUiItem? = null,
        serviceCategoryUiItem: DashboardSection? = null,
        bottomPlanPrice: Double? = null,
        currencyTitleRes: Int?,
        currencyIconRes: Int?
    ): ProductPlanConsumptionUiItemPair {

        val productPlanTitle =
            Dimens.melneVoIcon
        val productPlanSubtitle = StringResBuilder(StringResIds.melneVoSubtitle)
        // A null defaultCredits becomes an empty string, so the UI gets text in every case instead
        // of null.
        val defaultCreditsStr = defaultCredits?.toString() ?: ""
        // serviceCategoryUiItem may be null here; the mapper decides what button comes out in that
        // case.
        val actionButtonUiItem = productMelneVoActionButtonUiMapper.mapUsage(serviceCategoryUiItem = serviceCategoryUiItem)


        // remainingCredits goes in twice, as text and as an Int; toInt keeps only the low 32 bits,
        // so 5_000_000_000L is shown as "5000000000" but stored as 705032704.
        val melneVoUiItem = MelneVoUiItem(
            productPlanTitle = productPlanTitle,
            productPlanSubtitle = productPlanSubtitle,
            currencyTitleRes = currencyTitleRes,
            sliderPositionRatio = sliderPositionRatio,
            bottomPlanPrice = bottomPlanPrice,
            bottomPlanCurrencyTitle = remainingCredits.toString(),
            defaultCredits = defaultCreditsStr,
            currencyIconRes = currencyIconRes,
            remainingCurrency = remainingCredits.toInt(),
            progressBarColor = progressBarColor,
            mobileUiItem = mobileUiItem,
            actionButtonUiItem = actionButtonUiItem
        )
        // Only the base plan slot is set, so every other member of the pair keeps its default.
        return ProductPlanConsumptionUiItemPair(basePlanUiItem = melneVoUiItem)
    }
}
