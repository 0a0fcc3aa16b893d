/*
 * Builds the balance item for the dashboard from the remaining and used balance, with a days-left
 * expiry line and an action button from PaymentUsageMapper. This mapper takes no add-on mapper, so
 * the pair it returns holds only the main item.
 */
package app.usage.mapper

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

class MelneVoUiMapper(
    private val productMelneVoActionButtonUiMapper: PaymentUsageMapper,
) {
    /**
     * Both balance figures are non-null, so the item always shows a value, a secondary value and
     * the usage unit.
     */
    fun map(
        remainingNewBalance: Long,
        balanceUsed: Long,
        balanceAllocation: Int,
        expiryInDays: Long,
        expiryDate: Long,
        dashboardSection: DashboardSection?,
        currentLanguageResult: LanguageResult
    ): ProductPlanConsumptionUiItemPair {
        // A zero expiryDate gives ServiceUiItem.Empty. Otherwise the days-left plural uses
        // expiryInDays as both the quantity and the first argument, with the expiry date as
        // dd/MM/yyyy in the current language's locale.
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
        // For example, remaining 30 and used 20 show 30 as the main value and 20 as the secondary,
        // with melneVo 30.
        val balanceUsageUi = MelneVoUiItem(
            icon = DrawableResIds.melneVoIcon,
            label = StringResBuilder(StringResIds.melneVoLabel),
            value = remainingNewBalance.toString(),
            secondaryValue = balanceUsed.toString(),
            unitPluralRes = PluralResIds.usageUnit,
            melneVo = remainingNewBalance.toInt(),
            planAllocation = balanceAllocation,
            servicePluralUi = serviceUiItem,
            actionButtonUi = productMelneVoActionButtonUiMapper.mapUsage(dashboardSection = dashboardSection)
        )
        return ProductPlanConsumptionUiItemPair(balanceUsageUi)
    }
}
