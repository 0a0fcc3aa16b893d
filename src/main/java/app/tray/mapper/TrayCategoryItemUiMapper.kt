/*
 * Converts a list of products into a single TrayUiCategory that holds one Plan per product, using
 * the caller's key, label and border color; each leading icon comes from TrayLeadingIconUiMapper.
 */
package app.tray.mapper

import androidx.compose.ui.graphics.Color
import app.model.ProductItem
import app.plan.Plan
import app.plan.TrayUiCategory
import util.model.TextBuilder

class TrayCategoryItemUiMapper(
    private val trayLeadingIconUiMapper: TrayLeadingIconUiMapper,
) {
    fun createCategory(
        key: String,
        productItems: List<ProductItem>,
        label: TextBuilder?,
        color: Color?
    ): TrayUiCategory = TrayUiCategory(
        key = key,
        items = productItems.map {
            val iconRes = trayLeadingIconUiMapper.labelResFor(it.type)
            // The product id is used twice, once as displayed text and once as the raw value.
            Plan(
                TextBuilder.PlainText(it.name),
                TextBuilder.PlainText(it.id),
                it.id,
                it.type,
                iconRes
            )
        },
        label = label,
        borderColor = color
    )
}
