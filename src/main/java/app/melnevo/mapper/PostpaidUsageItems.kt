package app.melnevo.mapper

import app.dashboard.ui2.ServiceUiItem
import app.dashboard.ui2.ServiceUiItem.MobileUiItem
import app.model.DashboardSection
import app.model.DataSpeed
import app.model.ProductType
import app.ui.items.MelneVoUiItem
import app.ui.theme.ColorPalette
import androidx.compose.ui.graphics.Color
import postpaid.usage.ui.PostpaidProductFooterUiMapper
import postpaid.usage.ui.UsageCardFactory
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder

/**
 * [MelneVoUiItem] under the postpaid usage mappers' names: the row's title and subtitle, its progress, the used
 * amount and the total as the row's amount and total ([barSubText3], an add-on balance, as its description), the
 * unit, the label resource (grace), the colours, footer and action. The percentage ([progressRate]) repeats the
 * progress, which the row shows (the item's ratio is a charge). [barColorRes] is a colour resource, which the item
 * (whose colours are [Color]s) does not hold: such a row keeps its default colour.
 */
fun MelneVoUiItem(
    topPaddingDimen: Int? = null,
    title: StringResBuilder,
    subtitle: StringResBuilder = title,
    progress: Float? = null,
    progressRate: Double? = null,
    barSubText1: String? = null,
    barSubText2: String = "",
    barSubText3: String? = null,
    unitLabel: String? = null,
    barProgress: Int = 0,
    grace: Int? = null,
    trackColor: Color = ColorPalette.colorSlot1,
    progressBarColor: Color = trackColor,
    barColorRes: Int? = null,
    serviceFooterUiItem: ServiceUiItem? = null,
    actionButton: MobileUiItem? = null,
) = MelneVoUiItem(
    quantity = topPaddingDimen,
    title = title,
    titleContentDescription = subtitle,
    progress = progress,
    subtitle = barSubText1,
    description = barSubText3,
    totalAmount = barSubText2,
    actionLabel = unitLabel,
    maxValue = barProgress,
    minValue = grace,
    startTime = trackColor,
    endTime = progressBarColor,
    loyalty = serviceFooterUiItem,
    loyaltyReward = actionButton,
)

/** [UsageCardFactory.create] under the postpaid mappers' names (the footer message is the card's description). */
fun UsageCardFactory.create(
    title: StringResBuilder,
    footerMessage: StringResBuilder = title,
    topPaddingDimen: Int?,
    progressBarColor: Color = ColorPalette.colorSlot1,
    actionButton: MobileUiItem?,
    serviceFooterUiItem: ServiceUiItem,
) = create(title, footerMessage, topPaddingDimen, progressBarColor, actionButton, serviceFooterUiItem)

/** The row's action for the usage's dashboard section, none without a section. */
fun PaymentUsageMapper.mapUsage(id: String = "", dashboardSection: DashboardSection?): MobileUiItem? =
    dashboardSection?.let { mapUsage(id, it) }

/**
 * [PostpaidProductFooterUiMapper.map] under the postpaid mappers' names, in its order: the fair-usage charges,
 * charges applied, showing the data speed, the product type, national and international charges, the speed.
 */
fun PostpaidProductFooterUiMapper.map(
    isRenewable: Boolean,
    isSuspended: Boolean,
    isCancellable: Boolean,
    productType: ProductType?,
    isFreeProduct: Boolean,
    showExpiry: Boolean,
    dataSpeed: DataSpeed?,
) = map(isRenewable, isSuspended, isCancellable, productType, isFreeProduct, showExpiry, dataSpeed)

/** The data add-on's row under the postpaid data mappers' name for its part used. */
fun app.usage.DataAddonUsageUiMapper.map(addonUsage: app.model.AddonUsage, addonProgressRate: Float) =
    map(addonUsage, addonProgressRate)
