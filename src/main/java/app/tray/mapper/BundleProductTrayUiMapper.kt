/*
 * Turns groups of bundle products into tray categories, one per inner list, and hands each group
 * to TrayCategoryItemUiMapper with a label and a border color picked by the group's position.
 */
package app.tray.mapper

import app.model.ProductItem
import app.plan.TrayUiCategory
import app.ui.theme.ColorPalette
import util.model.TextBuilder

class BundleProductTrayUiMapper(
    private val trayCategoryItemUiMapper: TrayCategoryItemUiMapper,
) {
    fun map(productItems: List<List<ProductItem>>): List<TrayUiCategory> {
        // With no groups there is nothing to build, so the result is an empty list.
        if (productItems.isEmpty()) return emptyList()

        return productItems.mapIndexed { index, productList ->
            // Each bundle is labelled after the bundle of its first product
            val label = TextBuilder.PlainText(productList.firstOrNull()?.bundleItem?.value ?: "")
            // Only the first group, index 0, gets the primary color; every later group, such as
            // index 1 or 2, gets the secondary color.
            val color = if (index == 0) ColorPalette.primaryBundleColor else ColorPalette.secondaryBundleColor
            // Keys come out as "bundle0", "bundle1" and so on; an empty inner list still yields a
            // category, with no items.
            trayCategoryItemUiMapper.createCategory("bundle" + index, productList, label, color)
        }
    }
}
