/*
 * Maps call usage figures into a ProductPlanConsumptionUiItemPair for the dashboard: a main calls
 * item plus an optional voice add-on item. The expiry line, the action button and the add-on item
 * are each derived or delegated on their own, then combined in one return.
 */
package app.usage.mapper

import addon.CallAddonUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.dashboard.ui2.ServiceUiItem
import app.fetch.formatDate
import app.resources.DrawableResIds
import app.resources.PluralResIds
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder
import util.model.TextBuilder

class CallUsageUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val callAddonUsageUiMapper: CallAddonUsageUiMapper
) {
    fun map(
        callsUsed: Long?,
        callsAllocation: Int,
        expiryInDays: Long,
        expiryDate: Long,
        dashboardSection: DashboardSection?,
        voiceOfferingSection: AddonUsage?,
        rate: Float,
        currentLanguageResult: LanguageResult
    ): ProductPlanConsumptionUiItemPair {
        // A zero expiryDate yields ServiceUiItem.Empty; otherwise the line is a days-left plural
        // text. For example, expiryInDays 3 picks the plural form for 3 and fills it with "3" and
        // the expiry date formatted as dd/MM/yyyy in the current language's locale.
        val serviceUiItem: ServiceUiItem = when {
            expiryDate != 0L -> {
                ServiceUiItem.TextUiItem(
                    TextBuilder.PluralResBuilder(
                        PluralResIds.daysLeft,
                        expiryInDays.toInt(),
                        arrayOf(
                            expiryInDays.toString(),
                            formatDate(
                                expiryDate,
                                "dd/MM/yyyy",
                                Locale(currentLanguageResult.value)
                            )
                        )
                    )
                )
            }

            else -> {
                ServiceUiItem.Empty
            }
        }
        // The add-on item is null when there is no voice offering section. rate is only forwarded
        // to the add-on mapper.
        val voiceOfferingSection1 = if (voiceOfferingSection != null) {
            callAddonUsageUiMapper.map(voiceOfferingSection, rate)
        } else {
            null
        }

        // A null callsUsed gives a null value, a null unit and melneVo 0. By contrast, 12 calls
        // give the value "12", melneVo 12 and the usage unit plural.
        val callsUsedUi = MelneVoUiItem(
            icon = DrawableResIds.callsUsageIcon,
            label = StringResBuilder(StringResIds.callsUsageLabel),
            value = callsUsed?.toString(),
            melneVo = callsUsed?.toInt() ?: 0,
            planAllocation = callsAllocation,
            unitPluralRes = if (callsUsed != null) PluralResIds.usageUnit else null,
            servicePluralUi = serviceUiItem,
            actionButtonUi = productMelneVoActionButtonUiMapper.mapUsage(
                dashboardSection = dashboardSection
            )
        )
        return ProductPlanConsumptionUiItemPair(callsUsedUi, voiceOfferingSection1)
    }

}
