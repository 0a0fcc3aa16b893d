/*
 * Builds a MelneVoUiItem for an SMS add-on from an AddonUsage and a progress value, with total and
 * allowance shown as plain numbers.
 */
package app.usage

import Za.StringResIds
import app.model.AddonUsage
import app.ui.items.MelneVoUiItem
import app.ui.theme.ColorPalette
import util.model.StringResBuilder

class SmsAddonUsageUiMapper {

    /**
     * ratio is currentPercentage times 100, so 0.5 gives 50.0; this mapper alone sets actionLabel,
     * to the fixed text "SMS".
     */
    fun map(addonUsage: AddonUsage, currentPercentage: Float): MelneVoUiItem {
        return MelneVoUiItem(
            title = StringResBuilder(StringResIds.smsAddonTitle),
            progress = currentPercentage,
            ratio = currentPercentage * 100.0,
            subtitle = "${addonUsage.total()}",
            totalAmount = "${addonUsage.allowance()}",
            actionLabel = "SMS",
            maxValue = addonUsage.total().toInt(),
            minValue = StringResIds.addonUsageLabel,
            startTime = ColorPalette.accentColor()
        )
    }
}
