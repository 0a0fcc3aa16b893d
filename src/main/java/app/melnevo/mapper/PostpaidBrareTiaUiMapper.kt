/*
 * Maps a postpaid allowance and balance into a single usage card, with no add-on card.
 * PostpaidProductFooterUiMapper builds the footer first, from the renewal, suspension,
 * cancellation, free-product, expiry, product-type and speed flags. PaymentUsageMapper supplies
 * the action button for the given dashboard section. The allowance and balance are shown as plain
 * Long strings rather than going through formatDataSize, and the allowance also sets barProgress.
 */
package app.melnevo.mapper

import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import Za.Colors
import Za.Dimens
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

class PostpaidBrareTiaUiMapper(
    private val postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper,
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper
) {
    fun map(
        allowanceQty: Long, balanceQty: Long, unlimitedData: Boolean,
        progressRate: Float, showExpiry: Boolean, isFreeProduct: Boolean,
        shouldRecall: Boolean, isSuspended: Boolean, isCancellable: Boolean,
        dashboardSection: DashboardSection?, productType: ProductType?,
        dataSpeed: DataSpeed?
    ): ProductPlanConsumptionUiItemPair {

        val footerUiItem = postpaidProductMelneVoFooterUiMapper.map(
            isRenewable = shouldRecall,
            isSuspended = isSuspended,
            isCancellable = isCancellable,
            productType = productType,
            isFreeProduct = isFreeProduct,
            showExpiry = showExpiry,
            dataSpeed = dataSpeed
        )
        val displayTitle = StringResBuilder(StringResIds.brareTiaTitle)
        val amountSubText1 = allowanceQty.toString()
        val amountSubText2 = balanceQty.toString()
        val flexTrackColorString = Colors.usageBar
        // unlimitedData picks between the unlimited and limited label ids, and the chosen id is
        // what the card receives as grace.
        val title =
            when (unlimitedData) {
                true -> StringResIds.unlimitedUsageLabel
                false -> StringResIds.limitedUsageLabel
            }
        // An unlimited plan always shows a full bar of 100f and no percentage, whatever the rate.
        // For a limited plan, a progressRate of 0.4 gives progress 0.4 and a percentage of 40.0.
        // isSuspended only reaches the footer and does not affect the bar.
        val unlimitedDataUiItem = MelneVoUiItem(
            topPaddingDimen = Dimens.brareTiaTopPadding,
            title = displayTitle,
            progress = if (unlimitedData) 100f else progressRate,
            progressRate = if (unlimitedData) null else (progressRate.times(100.0)),
            barSubText1 = amountSubText1,
            barSubText2 = amountSubText2,
            barColorRes = flexTrackColorString,
            barProgress = allowanceQty.toInt(),
            grace = title,
            serviceFooterUiItem = footerUiItem,
            actionButton = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
        )
        // The pair is built with one argument, so it carries no add-on item.
        return ProductPlanConsumptionUiItemPair(unlimitedDataUiItem)}
}
