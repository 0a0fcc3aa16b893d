/*
 * Builds the UI item for the melneVo usage tile of a product plan. It combines fixed icon and
 * string resources with a footer and a pay action button, each produced by an injected mapper.
 * buildUiModel hands most of its flags to the footer mapper and only the section to the
 * action-button mapper. It then wraps the resulting item in a ProductPlanConsumptionUiItemPair.
 */
package productplan.usage

import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import Za.Dimens
import Za.StringResIds
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

class MelneVoUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val postpaidProductMelneVoFooterUiMapper: PostpaidProductFooterUiMapper
) {

    fun buildUiModel(
        paymentBehaviour: Boolean,
        foundMultiple: Boolean,
        balanceEnquiryActive: Boolean,
        isUsageLoading: Boolean,
        productType: ProductType,
        dataSpeed: DataSpeed?,
        section: DashboardSection?,
        isEnabled: Boolean
    ): ProductPlanConsumptionUiItemPair {
        // Percent is fixed at 100, and measure, suffix and unlimited text are constant resources,
        // so the tile never shows a measured amount. Only the footer and the button change with
        // the inputs.
        val usageItem = MelneVoUiItem(
            icon = Dimens.melneVoIcon,
            measure = StringResBuilder(StringResIds.melneVoMeasure),
            suffix = StringResBuilder(StringResIds.melneVoSuffix),
            percent = 100f,
            footerUiItem = postpaidProductMelneVoFooterUiMapper.mapFooter(
                balanceEnquiryActive = balanceEnquiryActive, paymentBehaviour = paymentBehaviour,
                isEnabled = isEnabled, productType = productType,
                isUsageLoading = isUsageLoading, foundMultiple = foundMultiple,
                dataSpeed = dataSpeed
            ),
            payActionButtonUiItem = productMelneVoActionButtonUiMapper.mapUsage(section = section),
            unlimitedTextRes = StringResIds.melneVoUnlimited
        )
        // Only the melneVo half of the pair is set here.
        return ProductPlanConsumptionUiItemPair(melneVo = usageItem)
    }
}
