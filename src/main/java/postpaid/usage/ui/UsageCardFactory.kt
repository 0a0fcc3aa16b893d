/*
 * Assembles one usage card item per call from the passed title, footer and mobile item, and keeps
 * no state.
 */
package postpaid.usage.ui

import app.dashboard.ui2.ServiceUiItem
import app.ui.items.MelneVoUiItem
import app.ui.theme.ColorPalette
import util.model.StringResBuilder
import androidx.compose.ui.graphics.Color

/**
 * Builds [MelneVoUiItem]s whose progress ratio is always full.
 */
class UsageCardFactory {

    /**
     * quantity is stored as imageResId; titleContentDescription defaults to title, and
     * progressColor defaults to colorSlot1.
     */
    fun create(
        title: StringResBuilder,
        titleContentDescription: StringResBuilder = title,
        quantity: Int?,
        progressColor: Color = ColorPalette.colorSlot1,
        mobileUiItem: ServiceUiItem.MobileUiItem?,
        footerText: ServiceUiItem
    ) = MelneVoUiItem(
        imageResId = quantity,
        title = title,
        titleContentDescription = titleContentDescription,
        progressRatio = 100F,
        progressColor = progressColor,
        footerItem = footerText,
        mobileUiItem = mobileUiItem
    )

}
