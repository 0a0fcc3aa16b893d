/*
 * Maps postpaid SMS usage into a main card and an optional add-on card built by
 * SmsAddonUsageUiMapper. It follows the same two-path shape as the call mapper: a reduced
 * UsageCardFactory card for a suspended product whose usage footer is shown, and a full
 * MelneVoUiItem otherwise. The full card labels its numbers with the literal unit "SMS" and sets
 * no bar colour resource. It shows the allowance and used amounts through plain toString.
 */
package app.melnevo.mapper

import addon.usage.SmsAddonUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import Za.Dimens
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import postpaid.usage.ui.UsageCardFactory
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

class PostpaidSmsUsageUiMapper(
    private val postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper,
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val postpaidClassicZalvoZaUsageUiMapper: UsageCardFactory,
    private val smsAddonUsageUiMapper: SmsAddonUsageUiMapper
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
        // Suspension alone does not pick this branch, because usageFooterIsHidden must also be
        // false.
        val serviceUi = if (isSuspended && !usageFooterIsHidden) {
            // Here the footer is always built with isSuspended set to true, matching the branch
            // condition, while the full card below passes the real flag.
            postpaidClassicZalvoZaUsageUiMapper.create(
                title = StringResBuilder(StringResIds.smsUsageTitle),
                topPaddingDimen = Dimens.smsUsageTopPadding,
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
            // This card is used when the product is not suspended or when its footer is hidden.
            // Suspension here still forces progress to 100f and drops the percentage. Otherwise a
            // progressRate of 0.2 gives 20.0, and the allowance converted to Int becomes
            // barProgress.
            MelneVoUiItem(
                topPaddingDimen = Dimens.smsUsageTopPadding,
                title = StringResBuilder(StringResIds.smsUsageTitle),
                progress = if (unlimitedCall || isSuspended) 100f else progressRate,
                progressRate = if (unlimitedCall|| isSuspended) null else progressRate.times(100.0),
                barSubText1 = allowanceQtyInSeconds.toString(),
                barSubText2 = usedQtyInSeconds.toString(),
                unitLabel = "SMS",
                barProgress = allowanceQtyInSeconds.toInt(),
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
        // The add-on input arrives as callAddonUsage but is passed to the SMS add-on mapper. When
        // it is null, the pair's second item is null too.
        val addonUi = callAddonUsage?.let { smsAddonUsageUiMapper.map(it, addonProgressRate) }
        return ProductPlanConsumptionUiItemPair(serviceUi, addonUi)
    }
}
