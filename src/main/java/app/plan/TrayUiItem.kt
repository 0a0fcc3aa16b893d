/*
 * Defines the fixed set of tray filters, each with a numeric typeId and a resource-backed label.
 * All has typeId 0 and formats its label with the category total. The bundle label also names a
 * fallback resource, and the remaining filters use a single resource.
 */
package app.plan

import Za.StringResIds
import util.model.TextBuilder
import util.model.TextBuilder.ResourceText

sealed class TrayUiItem(
    val typeId: Int,
    val label: TextBuilder,
) {

    data object BundleUiItemTray : TrayUiItem(
        typeId = 1,
        label = ResourceText(
            resId = StringResIds.trayBundleLabel,
            fallbackResId = StringResIds.trayBundleAltLabel,
        ),
    )

    /**
     * totalCategories is passed unchanged as the label's format argument, so any number formatting
     * must happen before construction.
     */
    data class AllUiItemTray(
        val totalCategories: String,
    ) : TrayUiItem(
        typeId = 0,
        label = ResourceText(
            resId = StringResIds.trayAllLabel,
            params = arrayOf(totalCategories),
        ),
    )

    /**
     * The typeIds 0 to 5 are each used once across the six filters.
     */
    data object MobileUiItemTray : TrayUiItem(
        typeId = 2,
        label = ResourceText(resId = StringResIds.trayMobileLabel),
    )

    data object TelephonyUiItemTray : TrayUiItem(
        typeId = 3,
        label = ResourceText(resId = StringResIds.trayTelephonyLabel),
    )

    data object InternetUiItemTray : TrayUiItem(
        typeId = 4,
        label = ResourceText(resId = StringResIds.trayInternetLabel),
    )

    data object TvUiItemTray : TrayUiItem(
        typeId = 5,
        label = ResourceText(resId = StringResIds.trayTvLabel),
    )
}
