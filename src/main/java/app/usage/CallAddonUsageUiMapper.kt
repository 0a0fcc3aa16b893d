/*
 * Builds a MelneVoUiItem for a call add-on from an AddonUsage and a progress value, showing total
 * and allowance as plain numbers with no unit formatting.
 */
package app.usage

import Za.Colors
import Za.StringResIds
import app.model.AddonUsage
import app.ui.items.MelneVoUiItem
import app.ui.theme.ColorPalette
import util.model.StringResBuilder

class CallAddonUsageUiMapper {

    /**
     * ratio is currentPercentage scaled by 100, so 0.4 gives 40.0; total() fills both subtitle and
     * maxValue, and allowance() fills totalAmount.
     */
    fun map(addonUsage: AddonUsage, currentPercentage: Float): MelneVoUiItem {
        return MelneVoUiItem(
            title = StringResBuilder(StringResIds.callAddonTitle),
            progress = currentPercentage,
            ratio = currentPercentage * 100.0,
            subtitle = "${addonUsage.total()}",
            totalAmount = "${addonUsage.allowance()}",
            count = Colors.callAddon,
            maxValue = addonUsage.total().toInt(),
            minValue = StringResIds.addonUsageLabel,
            startTime = ColorPalette.accentColor()
        )
    }
}
