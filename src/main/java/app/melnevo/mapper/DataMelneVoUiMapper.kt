/*
 * Builds a data usage card and, when add-on usage is given, a second card for that add-on, and
 * returns both together as one pair. Whether a downloadable add-on balance is present decides the
 * main card's bar fill, its percentage, its bar colour and its third sub-text.
 * DataAddonUsageUiMapper builds the add-on card. The class holds no state of its own, so map can
 * be called repeatedly with different inputs.
 */
package app.melnevo.mapper

import addon.usage.DataAddonUsageUiMapper
import app.dashboard.ui2.ServiceUiItem
import app.fetch.formatDataSize
import app.model.AddonUsage
import Za.Dimens
import Za.StringResIds
import app.ui.items.MelneVoUiItem
import app.ui.items.ProductPlanConsumptionUiItemPair
import app.ui.theme.ColorPalette
import util.model.StringResBuilder
import util.model.TextBuilder

class DataMelneVoUiMapper(
    private val dataAddonUsageUiMapper: DataAddonUsageUiMapper,
) {
    fun map(
        allowanceQty: Long,
        balanceQty: Long?,
        progressRate: Float,
        addonProgressRate: Float,
        graceNumberOfDays: Int,
        dataAddonUsage: AddonUsage?,
        dataAddonDownloadableBalance: Long?,
    ): ProductPlanConsumptionUiItemPair {

        val displayTitle = StringResBuilder(StringResIds.dataUsageTitle)

        // A null balance is shown as zero. The balance is widened to Double before formatting,
        // while the allowance is formatted straight from its Long value.
        val mainBalanceQty = (balanceQty ?: 0).toDouble()
        val amountSubText1 = allowanceQty.formatDataSize()
        val amountSubText2 = mainBalanceQty.formatDataSize()

        //addon download balance
        val addonAmountSubText = dataAddonDownloadableBalance?.formatDataSize()
        // Any non-null add-on balance, even zero, fills the bar to 100f and drops the percentage.
        // Without one, a progressRate of 0.25 gives progress 0.25 and a percentage of 25.0 as a
        // Double.
        val gradientProgressRate = if (dataAddonDownloadableBalance != null) 100f else  progressRate
        val otherProgressRate = if (dataAddonDownloadableBalance != null) null else (progressRate.times(100.0))

        val rateToDisplay = ColorPalette.primaryUsage
        // The track colour always stays primary, and only the bar colour switches to the add-on
        // colour, matching the forced full bar above.
        val progressColor = if (dataAddonDownloadableBalance != null) ColorPalette.addonUsage else  ColorPalette.primaryUsage
        val serviceUiItem = ServiceUiItem.TextUiItem(TextBuilder.ResourceText(StringResIds.dataUsageFooter))

        val dataUi = MelneVoUiItem(
            topPaddingDimen = Dimens.dataUsageTopPadding,
            title = displayTitle,
            progress = gradientProgressRate,
            progressRate = otherProgressRate,
            barSubText1 = amountSubText1,
            barSubText2 = amountSubText2,
            barSubText3 = addonAmountSubText,
            trackColor = rateToDisplay,
            progressBarColor = progressColor,
            grace = graceNumberOfDays,
            serviceFooterUiItem = serviceUiItem
        )
        val dataAddonUi =
            dataAddonUsage?.let { melneVo ->
                dataAddonUsageUiMapper.map(
                    addonUsage = melneVo,
                    addonProgressRate = addonProgressRate
                )
            }
        return ProductPlanConsumptionUiItemPair(dataUi, dataAddonUi)
    }
}
