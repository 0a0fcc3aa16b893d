/*
 * Maps time-limited data usage into a ProductPlanConsumptionUiItemPair, showing the expiry as a
 * weekday and time of day rather than a calendar date. It builds the main item from dataUsed and
 * an optional plan allocation, and delegates any add-on section to DataAddonUsageUiMapper.
 */
package app.usage.mapper

import addon.DataAddonUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.dashboard.ui2.ServiceUiItem
import app.fetch.formatDate
import app.fetch.formatDuration
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder
import util.model.TextBuilder

class TimeUsageUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val dataAddonUsageUiMapper: DataAddonUsageUiMapper
) {
    fun map(
        dataUsed: Long,
        dashboardSection: DashboardSection?,
        dataAllocation: Int?,
        expiryDate: Long,
        roaming: Float,
        dataOfferingSection: AddonUsage?,
        currentLanguageResult: LanguageResult
    ): ProductPlanConsumptionUiItemPair {
        // One locale, built from the current language value, is shared by both formatDate calls
        // below, so the weekday and the time are formatted alike.
        val locale = Locale(
            currentLanguageResult.value
        )
        // Shows the expiry as weekday and time of day.
        val serviceUiItem: ServiceUiItem = when {
            // A nonzero expiryDate fills timeRangeFormat with the same instant formatted twice,
            // once with the weekday pattern E and once with the 24-hour pattern HH:mm. Zero gives
            // ServiceUiItem.Empty.
            expiryDate != 0L -> {
                ServiceUiItem.TextUiItem(
                    TextBuilder.FormattedResBuilder(
                        StringResIds.timeRangeFormat,
                        arrayOf(
                            formatDate(
                                expiryDate,
                                "E",
                                locale
                            ),
                            formatDate(
                                expiryDate,
                                "HH:mm",
                                locale
                            )
                        )
                    )
                )
            }

            else -> {
                ServiceUiItem.Empty
            }
        }
        // dataUsed is non-null here, so value and melneVo are always set. A null dataAllocation
        // passes through unchanged as the plan allocation.
        val dataUsageUi = MelneVoUiItem(
            icon = DrawableResIds.dataUsageIcon,
            label = StringResBuilder(StringResIds.dataUsageLabel),
            value = dataUsed.formatDuration(),
            melneVo = dataUsed.toInt(),
            planAllocation = dataAllocation,
            servicePluralUi = serviceUiItem,
            actionButtonUi = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
        )
        // Without a data offering section, the add-on item is null. roaming is only forwarded to
        // the add-on mapper.
        val dataOfferingSectionUi = if (dataOfferingSection != null) {
            dataAddonUsageUiMapper.map(dataOfferingSection, roaming)
        } else {
            null
        }
        return ProductPlanConsumptionUiItemPair(dataUsageUi, dataOfferingSectionUi)
    }
}
