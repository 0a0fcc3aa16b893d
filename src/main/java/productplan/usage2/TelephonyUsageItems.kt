package productplan.usage2

import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.ServiceUiItem.MobileUiItem
import app.model.DashboardSection
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import androidx.compose.ui.graphics.Color
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

/**
 * [MelneVoUiItem] under [ProductMelneVoMapper]'s names (a telephony line's calls row): its icon and title, the
 * progress, the percentage, the used amount and the total, the label resource, the bar's value and colour, the
 * footer and the action. [currencyTitleRes], a text colour resource, is not held by the item (its colours are
 * [Color]s).
 */
fun MelneVoUiItem(
    productPlanTitle: Int?,
    productPlanSubtitle: StringResBuilder,
    currencyTitleRes: Int?,
    sliderPositionRatio: Float,
    bottomPlanPrice: Double?,
    bottomPlanCurrencyTitle: String,
    defaultCredits: String,
    currencyIconRes: Int?,
    remainingCurrency: Int,
    progressBarColor: Color,
    mobileUiItem: ServiceUiItem?,
    actionButtonUiItem: MobileUiItem?,
) = MelneVoUiItem(
    quantity = productPlanTitle,
    title = productPlanSubtitle,
    progress = sliderPositionRatio,
    ratio = bottomPlanPrice,
    subtitle = bottomPlanCurrencyTitle,
    totalAmount = defaultCredits,
    maxValue = remainingCurrency,
    minValue = currencyIconRes,
    startTime = progressBarColor,
    loyalty = mobileUiItem,
    loyaltyReward = actionButtonUiItem,
)

/** The pair under [ProductMelneVoMapper]'s name for its usage item. */
fun ProductPlanConsumptionUiItemPair(basePlanUiItem: MelneVoUiItem) = ProductPlanConsumptionUiItemPair(melneVo = basePlanUiItem)

/** The row's action for the usage's dashboard section, none without a section. */
fun PaymentUsageMapper.mapUsage(serviceCategoryUiItem: DashboardSection?): MobileUiItem? =
    serviceCategoryUiItem?.let { mapUsage(section = it) }
