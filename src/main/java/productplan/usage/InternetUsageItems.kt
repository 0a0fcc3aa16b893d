package productplan.usage

import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.ServiceUiItem.MobileUiItem
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import app.ui.items.MelneVoUiItem
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

/**
 * [MelneVoUiItem] under [MelneVoUiMapper]'s names (an internet line's row): its icon, title and description, the
 * progress, footer, pay action and the label resource.
 */
fun MelneVoUiItem(
    icon: Int?,
    measure: StringResBuilder,
    suffix: StringResBuilder = measure,
    percent: Float?,
    footerUiItem: ServiceUiItem?,
    payActionButtonUiItem: MobileUiItem?,
    unlimitedTextRes: Int?,
) = MelneVoUiItem(
    quantity = icon,
    title = measure,
    titleContentDescription = suffix,
    progress = percent,
    minValue = unlimitedTextRes,
    loyalty = footerUiItem,
    loyaltyReward = payActionButtonUiItem,
)

/** [PostpaidProductFooterUiMapper.map] under [MelneVoUiMapper]'s names, in its order. */
fun PostpaidProductFooterUiMapper.mapFooter(
    balanceEnquiryActive: Boolean,
    paymentBehaviour: Boolean,
    isEnabled: Boolean,
    productType: ProductType?,
    isUsageLoading: Boolean,
    foundMultiple: Boolean,
    dataSpeed: DataSpeed?,
) = map(balanceEnquiryActive, paymentBehaviour, isEnabled, productType, isUsageLoading, foundMultiple, dataSpeed)

/** The row's pay action for the usage's dashboard section, none without a section. */
fun PaymentUsageMapper.mapUsage(id: String = "", section: DashboardSection?): MobileUiItem? =
    section?.let { mapUsage(id, it) }
