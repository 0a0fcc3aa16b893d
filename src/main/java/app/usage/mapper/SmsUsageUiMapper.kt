/*
 * Maps SMS usage into a ProductPlanConsumptionUiItemPair: the main SMS item with an optional
 * validity line, plus an SMS add-on item when an offering section is given. The validity text
 * reuses the data validity label, filled with an SMS count instead of a data quantity.
 */
package app.usage.mapper

import addon.SmsAddonUsageUiMapper
import app.model.AddonUsage
import app.model.DashboardSection
import app.dashboard.ui2.ServiceUiItem
import app.fetch.formatDate
import app.resources.DrawableResIds
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import java.util.Locale
import net.landevan.meltalix.domain.settings.local.language.entity.LanguageResult
import product.usage.PaymentUsageMapper
import util.model.StringResBuilder
import util.model.TextBuilder

class SmsUsageUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val smsAddonUsageUiMapper: SmsAddonUsageUiMapper
) {
    fun map(
        smsUsed: Long?,
        smsAllocation: Int,
        expiryDate: Long,
        dashboardSection: DashboardSection?,
        smsOfferingSection: AddonUsage?,
        rate: Float,
        smsQuantity: Long,
        currentLanguageResult: LanguageResult
    ): ProductPlanConsumptionUiItemPair {
        val serviceUiItem: ServiceUiItem = when {
            // With a nonzero expiryDate, smsQuantity 100 becomes the argument "100 SMS", next to
            // the date formatted as dd/MM/yyyy in the current language's locale. An expiryDate of
            // 0 gives ServiceUiItem.Empty.
            expiryDate != 0L -> {
                ServiceUiItem.TextUiItem(
                    TextBuilder.FormattedResBuilder(
                        StringResIds.dataValidityLabel,
                        arrayOf(
                            "$smsQuantity SMS",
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

        // The unit here is a literal string rather than a plural resource. It is dropped together
        // with the value when smsUsed is null, which leaves melneVo 0.
        val smsUsageUi = MelneVoUiItem(
            icon = DrawableResIds.smsUsageIcon,
            label = StringResBuilder(StringResIds.smsUsageLabel),
            value = smsUsed?.toString(),
            unit = if (smsUsed != null) "SMS" else null,
            melneVo = smsUsed?.toInt() ?: 0,
            planAllocation = smsAllocation,
            servicePluralUi = serviceUiItem,
            actionButtonUi = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
        )
        // rate only reaches the add-on mapper. Without an offering section, the second item is
        // null.
        val smsOfferingSectionUi = if (smsOfferingSection != null) {
            smsAddonUsageUiMapper.map(smsOfferingSection, rate)
        } else {
            null
        }
        return ProductPlanConsumptionUiItemPair(smsUsageUi, smsOfferingSectionUi)
    }
}
