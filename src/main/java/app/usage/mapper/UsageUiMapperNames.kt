package app.usage.mapper

import app.dashboard.ui2.ServiceUiItem
import app.model.DashboardSection
import app.ui.items.MelneVoUiItem
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder
import util.model.TextBuilder

/**
 * A usage row (this package's mappers): its icon, label (and subtitle as the label's description), value, unit (a plural
 * or a fixed text) with the amount it counts, the usage title with the secondary value (the total) as its argument, its
 * validity line and action button, in the names `MelneVoUiItem` holds them (the value is drawn unless a description is
 * set, so the secondary value is the total the title's text is formatted with, as the add-on rows' allowance).
 */
fun MelneVoUiItem(
    icon: Int,
    label: StringResBuilder,
    labelSubtitle: StringResBuilder = label,
    value: String?,
    secondaryValue: String? = null,
    unitPluralRes: Int? = null,
    unit: String? = null,
    melneVo: Int,
    planAllocation: Int?,
    servicePluralUi: ServiceUiItem,
    actionButtonUi: ServiceUiItem.MobileUiItem?,
): MelneVoUiItem = MelneVoUiItem(
    quantity = icon,
    title = label,
    titleContentDescription = labelSubtitle,
    subtitle = value,
    totalAmount = secondaryValue ?: "",
    count = unitPluralRes,
    actionLabel = unit,
    maxValue = melneVo,
    minValue = planAllocation,
    loyalty = servicePluralUi,
    loyaltyReward = actionButtonUi,
)

/** The plural text `TextBuilder.PluralResText` as these mappers name it. */
fun TextBuilder.Companion.PluralResBuilder(resId: Int, quantity: Int, params: Array<Any>): TextBuilder =
    TextBuilder.PluralResText(resId, quantity, params)

/** The formatted text `TextBuilder.ResourceText` as these mappers name it. */
fun TextBuilder.Companion.FormattedResBuilder(resId: Int, params: Array<Any> = emptyArray()): TextBuilder =
    TextBuilder.ResourceText(resId, params)

/** No validity line: `ServiceUiItem.EmptyUiItem` as these mappers name it. */
val ServiceUiItem.Companion.Empty: ServiceUiItem get() = ServiceUiItem.EmptyUiItem

/** The row's action button for a usage's section; a usage with no section has none, as a section without a button. */
fun PaymentUsageMapper.mapUsage(dashboardSection: DashboardSection?): ServiceUiItem.MobileUiItem? =
    dashboardSection?.let { mapUsage(section = it) }
