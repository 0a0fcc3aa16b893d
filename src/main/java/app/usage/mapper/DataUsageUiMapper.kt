/*
 * Maps data usage into a ProductPlanConsumptionUiItemPair: a main data item with a validity or
 * unlimited line, plus an optional data add-on item. Amounts are formatted through formatDuration,
 * and the action button comes from the shared PaymentUsageMapper.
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

class DataUsageUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
    private val dataAddonUsageUiMapper: DataAddonUsageUiMapper
) {
    fun map(
        dataUsed: Long?,
        dataAllocation: Int,
        expiryDate: Long,
        dataQuantity: Long,
        dashboardSection: DashboardSection?,
        dataOfferingSection: AddonUsage?,
        roaming: Float,
        isUnlimited: Boolean,
        currentLanguageResult: LanguageResult
    ): ProductPlanConsumptionUiItemPair {
        // Unlimited plans show a fixed label instead of the validity details.
        val serviceUiItem: ServiceUiItem = when {
            isUnlimited -> {
                ServiceUiItem.TextUiItem(
                    TextBuilder.FormattedResBuilder(StringResIds.unlimitedDataLabel)
                )
            }

            // This branch is reached only when the plan is not unlimited. A nonzero expiryDate
            // fills the validity label with the plan quantity, formatted with decimals, and the
            // expiry date as dd/MM/yyyy in the current language's locale. A limited plan with
            // expiryDate 0 gets ServiceUiItem.Empty.
            expiryDate != 0L -> {
                ServiceUiItem.TextUiItem(
                    TextBuilder.FormattedResBuilder(
                        StringResIds.dataValidityLabel,
                        arrayOf(
                            dataQuantity.formatDuration(showDecimals = true),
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
        // dataUsed is formatted with formatDuration's defaults, unlike the quantity above. A null
        // usage gives a null value and melneVo 0, while the subtitle is always set.
        val dataUsageUi = MelneVoUiItem(
            icon = DrawableResIds.dataUsageIcon,
            label = StringResBuilder(StringResIds.dataUsageLabel),
            labelSubtitle = StringResBuilder(StringResIds.dataUsageSubtitle),
            value = dataUsed?.formatDuration(),
            melneVo = dataUsed?.toInt() ?: 0,
            planAllocation = dataAllocation,
            servicePluralUi = serviceUiItem,
            actionButtonUi = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
        )
        // The add-on item exists only when a data offering section is given. roaming is used
        // solely by the add-on mapper.
        val dataOfferingSectionUi = if (dataOfferingSection != null) {
            dataAddonUsageUiMapper.map(dataOfferingSection, roaming)
        } else {
            null
        }
        return ProductPlanConsumptionUiItemPair(dataUsageUi, dataOfferingSectionUi)
    }
}
