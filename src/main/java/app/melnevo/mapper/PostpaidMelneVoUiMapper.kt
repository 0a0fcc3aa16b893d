/*
 * Maps postpaid call usage, counted in seconds, into a main card and an optional add-on card built
 * by CallAddonUsageUiMapper. A suspended product with a visible usage footer gets a reduced card
 * from UsageCardFactory, holding just the title, padding, action button and footer. Every other
 * case gets a full MelneVoUiItem with a bar. Both paths share the same call title and top padding.
 * PostpaidProductFooterUiMapper builds the footer on both paths with the same flags, apart from
 * how the suspension value is passed.
 */
package app.melnevo.mapper

import addon.usage.CallAddonUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import Za.Colors
import Za.Dimens
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import postpaid.usage.ui.UsageCardFactory
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

class PostpaidMelneVoUiMapper(
    private val postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper,
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val postpaidClassicZalvoZaUsageUiMapper: UsageCardFactory,
    private val callAddonUsageUiMapper: CallAddonUsageUiMapper
) {
    fun map(
        allowanceQtyInSeconds: Long,
        usedQtyInSeconds: Long,
        unlimitedCall: Boolean,
        progressRate: Float,
        addonProgressRate: Float,
        showExpiry: Boolean,
        isFreeProduct: Boolean,
        shouldRecall: Boolean,
        isSuspended: Boolean,
        isCancellable: Boolean,
        dashboardSection: DashboardSection?,
        productType: ProductType?,
        dataSpeed: DataSpeed?,
        graceNumberOfDays: Int,
        usageFooterIsHidden: Boolean,
        callAddonUsage: AddonUsage?
    ): ProductPlanConsumptionUiItemPair {
        // Only suspension combined with a visible footer selects the reduced card. A suspended
        // product with a hidden footer falls through to the full card, with a forced full bar.
        val serviceUi = if (isSuspended && !usageFooterIsHidden) {
            postpaidClassicZalvoZaUsageUiMapper.create(
                title = StringResBuilder(StringResIds.callUsageTitle),
                topPaddingDimen = Dimens.callUsageTopPadding,
                actionButton = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection),
                serviceFooterUiItem = postpaidProductMelneVoFooterUiMapper.map(
                    isRenewable = shouldRecall,
                    isSuspended = true,
                    isCancellable = isCancellable,
                    productType = productType,
                    isFreeProduct = isFreeProduct,
                    showExpiry = showExpiry,
                    dataSpeed = dataSpeed
                )
            )
        } else {
            // The bar limit is the allowance in seconds converted to Int, so an allowance of 3600
            // seconds gives a barProgress of 3600.
            val progressLimit = allowanceQtyInSeconds.toInt()
            val visibility = Colors.usageBar
            // Unlimited or suspended calls show a full bar of 100f and no percentage. Otherwise a
            // progressRate of 0.5 shows 50.0. The allowance and used seconds are displayed as
            // plain numbers through toString.
            MelneVoUiItem(
                topPaddingDimen = Dimens.callUsageTopPadding,
                title = StringResBuilder(StringResIds.callUsageTitle),
                progress = if (unlimitedCall || isSuspended) 100f else progressRate,
                progressRate = if (unlimitedCall || isSuspended) null else progressRate.times(100.0),
                barSubText1 = allowanceQtyInSeconds.toString(),
                barSubText2 = usedQtyInSeconds.toString(),
                barColorRes = visibility,
                barProgress = progressLimit,
                grace = graceNumberOfDays,
                serviceFooterUiItem = postpaidProductMelneVoFooterUiMapper.map(
                    isRenewable = shouldRecall,
                    isSuspended = isSuspended,
                    isCancellable = isCancellable,
                    productType = productType,
                    isFreeProduct = isFreeProduct,
                    showExpiry = showExpiry,
                    dataSpeed = dataSpeed
                ),
                actionButton = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
            )
        }
        // addonProgressRate is passed by position. With no call add-on usage, the pair's second
        // item is null.
        val addonUi = callAddonUsage?.let { callAddonUsageUiMapper.map(it, addonProgressRate) }
        return ProductPlanConsumptionUiItemPair(serviceUi, addonUi)
    }
}
