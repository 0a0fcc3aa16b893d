/*
 * Maps postpaid data usage to a main card plus an optional add-on card. The main card takes one of
 * two paths. A suspended product whose usage footer is not hidden gets a reduced card from
 * UsageCardFactory, holding only the title, footer message, padding, colour, action button and
 * footer. Every other case gets a full MelneVoUiItem with formatted allowance and balance and a
 * progress bar. Discounted products change the bar colour and top padding on both paths, and
 * DataAddonUsageUiMapper maps the add-on usage separately when it is present.
 */
package app.melnevo.mapper

import addon.usage.DataAddonUsageUiMapper
import app.fetch.formatDataSize
import app.model.AddonUsage
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import Za.Dimens
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import postpaid.usage.ui.UsageCardFactory
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

class PostpaidDataUsageUiMapper(
    private val postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper,
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val postpaidClassicZalvoZaUsageUiMapper: UsageCardFactory,
    private val dataAddonUsageUiMapper: DataAddonUsageUiMapper
) {
    fun map(
        allowanceQty: Long,
        balanceQty: Long?,
        unlimitedData: Boolean,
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
        isProductNameAvailable: Boolean,
        isDiscountedProduct: Boolean,
        isSpecialRatePlanProduct: Boolean,
        productName: String,
        graceNumberOfDays: Int,
        usageFooterIsHidden: Boolean,
        dataAddonUsage: AddonUsage?,
        productId: String
    ): ProductPlanConsumptionUiItemPair {
        // Colour and padding are shared by the suspended and regular branches, so a discounted
        // product keeps its colour and padding even while suspended.
        val barColor = if (isDiscountedProduct) ColorPalette.discountUsage else ColorPalette.primaryUsage
        val topPaddingDimen = if (isDiscountedProduct) Dimens.discountedDataUsageTopPadding else Dimens.dataUsageTopPadding
        val displayTitleUiItem: MelneVoUiItem =
            if (isSuspended && !usageFooterIsHidden) {
                // Branch order matters here. A discounted product with a known name shows that
                // name even if it is also on a special rate plan. A discounted product without a
                // name falls through to the special-rate or the default title.
                val displayTitle = when {
                    isProductNameAvailable && isDiscountedProduct -> StringResBuilder(
                        StringResIds.productNameUsageTitle, productName
                    )

                    isSpecialRatePlanProduct -> StringResBuilder(StringResIds.specialRateMelneVoTitle)
                    else -> StringResBuilder(StringResIds.postpaidDataUsageTitle)
                }
                // This mirrors the title choice except in the default case, where the footer uses
                // the subtitle resource. For named discounted products and special-rate products,
                // the title and footer text end up identical.
                val footerMessage = when {
                    isProductNameAvailable && isDiscountedProduct -> StringResBuilder(
                        StringResIds.productNameUsageTitle, productName
                    )

                    isSpecialRatePlanProduct -> StringResBuilder(StringResIds.specialRateMelneVoTitle)
                    else -> StringResBuilder(StringResIds.postpaidDataUsageSubtitle)
                }
                // isSuspended is passed as the literal true. Inside this branch the parameter is
                // already true, so the footer receives the same value either way. productId and
                // dashboardSection are passed by position to mapUsage.
                postpaidClassicZalvoZaUsageUiMapper.create(
                    title = displayTitle,
                    footerMessage = footerMessage,
                    topPaddingDimen = topPaddingDimen,
                    progressBarColor = barColor,
                    actionButton = productMelneVoActionButtonUiMapper.mapUsage(
                        productId,
                        dashboardSection
                    ),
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
                // This branch runs when the product is not suspended, or when it is suspended but
                // usageFooterIsHidden is true. In the second case the bar below is forced full.
                val displayTitle = when {
                    isProductNameAvailable && isDiscountedProduct -> StringResBuilder(
                        StringResIds.productNameUsageTitle,
                        productName
                    )

                    isSpecialRatePlanProduct -> StringResBuilder(StringResIds.specialRateMelneVoTitle)
                    else -> StringResBuilder(StringResIds.postpaidDataUsageTitle)
                }
                val displaySubtitle = when {
                    isProductNameAvailable && isDiscountedProduct -> StringResBuilder(
                        StringResIds.productNameUsageTitle,
                        productName
                    )

                    isSpecialRatePlanProduct -> StringResBuilder(StringResIds.specialRateMelneVoTitle)
                    else -> StringResBuilder(StringResIds.postpaidDataUsageSubtitle)
                }

                // A null balance formats as zero, the same as in the non-postpaid data mapper.
                val mainBalanceQty = (balanceQty ?: 0).toDouble()
                val amountSubText1 = allowanceQty.formatDataSize()
                val amountSubText2 = mainBalanceQty.formatDataSize()
                // Unlimited or suspended products get no percentage and a full bar of 100f.
                // Otherwise a progressRate of 0.6 gives 60.0. The allowance also feeds barProgress
                // through toInt.
                val progressRateDouble = if (unlimitedData || isSuspended) null else (progressRate.times(100.0))
                MelneVoUiItem(
                    topPaddingDimen = topPaddingDimen,
                    title = displayTitle,
                    subtitle = displaySubtitle,
                    progress = if (unlimitedData || isSuspended) 100f else progressRate,
                    progressRate = progressRateDouble,
                    barSubText1 = amountSubText1,
                    barSubText2 = amountSubText2,
                    barProgress = allowanceQty.toInt(),
                    trackColor = barColor,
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
                    actionButton = productMelneVoActionButtonUiMapper.mapUsage(
                        productId,
                        dashboardSection
                    )
                )
            }
        // With no add-on usage, the pair's second item is null. addonProgressRate is only used
        // when add-on usage is present.
        val dataAddonUi = dataAddonUsage?.let {
            dataAddonUsageUiMapper.map(
                addonUsage =  it,
                addonProgressRate = addonProgressRate,
            )
        }
        return ProductPlanConsumptionUiItemPair(displayTitleUiItem, dataAddonUi)
    }
}
