/*
 * Gives each product its own single-item TrayUiCategory, so N products yield N categories. A
 * product whose id equals subscriptionId gets the active-subscription label and colorSlot1. Every
 * other product gets the caller's switchLabel and color, both of which default to null.
 */
package app.tray.mapper

import androidx.compose.ui.graphics.Color
import app.model.ProductItem
import app.plan.Plan
import app.plan.TrayUiCategory
import app.ui.theme.ColorPalette
import Za.StringResIds
import util.model.TextBuilder

class TrayCategoryListUiMapper(
    private val trayLeadingIconUiMapper: TrayLeadingIconUiMapper,
) {
    /**
     * Keys are prefixKey plus position, so prefix "primary" with three products gives primary0,
     * primary1 and primary2.
     */
    fun toCategories(
        prefixKey: String,
        productItems: List<ProductItem>,
        switchLabel: TextBuilder? = null,
        color: Color? = null,
        subscriptionId: String? = null
    ): List<TrayUiCategory> = productItems.mapIndexed { index, it ->
        val iconRes = trayLeadingIconUiMapper.labelResFor(it.type)
        val label: TextBuilder?
        val labelColor: Color?
        // The product matching the subscription gets its own label and color
        if (subscriptionId == it.id) {
            // The label and color are set as a pair, so both branches leave both values assigned.
            label = TextBuilder.ResourceText(StringResIds.activeSubscriptionLabel)
            labelColor = ColorPalette.colorSlot1
        } else {
            label = switchLabel
            labelColor = color
        }

        // The icon value from labelResFor is passed as count.
        TrayUiCategory(
            key = prefixKey + index,
            items = listOf(
                Plan(
                    network = it.type,
                    title = TextBuilder.PlainText(it.name),
                    subtitle = TextBuilder.PlainText(it.id),
                    tag = it.id,
                    count = iconRes
                )
            ),
            label = label,
            borderColor = labelColor
        )
    }
}
