/*
 * Builds a MelneVoUiItem for a data add-on from an AddonUsage and a progress value, with total and
 * allowance passed through DurationFormats.formatSize.
 */
package app.usage

import Za.StringResIds
import app.fetch.DurationFormats
import app.model.AddonUsage
import app.ui.items.MelneVoUiItem
import app.ui.theme.ColorPalette
import util.model.StringResBuilder

class DataAddonUsageUiMapper {

    /**
     * ratio is currentPercentage times 100, so 0.25 gives 25.0; unlike the call mapper, no count
     * argument is passed.
     */
    fun map(addonUsage: AddonUsage, currentPercentage: Float): MelneVoUiItem {
        return MelneVoUiItem(
            title = StringResBuilder(StringResIds.dataAddonTitle),
            progress = currentPercentage,
            ratio = currentPercentage * 100.0,
            subtitle = DurationFormats.formatSize(addonUsage.total()),
            totalAmount = DurationFormats.formatSize(addonUsage.allowance()),
            maxValue = addonUsage.total().toInt(),
            minValue = StringResIds.addonUsageLabel,
            startTime = ColorPalette.accentColor()
        )
    }
}
