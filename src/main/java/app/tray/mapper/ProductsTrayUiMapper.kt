/*
 * Assembles a ProductsTrayUiItem from a ProductsItem, sending each product group through its own
 * mapper. Primary and other products become one category per product, family products become a
 * single category, and bundles go through BundleProductTrayUiMapper. When the account has business
 * services, a business entry is put first among the primary categories.
 */
package app.tray.mapper

import app.model.ProductItem
import app.model.ProductsItem
import app.plan.Plan
import app.plan.ProductsTrayUiItem
import app.plan.TrayUiCategory
import app.ui.theme.ColorPalette
import Za.StringResIds
import util.model.TextBuilder

class ProductsTrayUiMapper(
    private val trayCategoryItemUiMapper: TrayCategoryItemUiMapper,
    private val bundleProductTrayUiMapper: BundleProductTrayUiMapper,
    private val trayCategoryListUiMapper: TrayCategoryListUiMapper
) {
    /**
     * A family with no products gives an empty familyTrayUiCategories list rather than a category
     * with no items; the permission flag passes through unchanged.
     */
    fun toUiItem(
        productsItem: ProductsItem,
        hasAlreadyRequestedPermission: Boolean
    ): ProductsTrayUiItem = ProductsTrayUiItem(
        primaryTrayUiCategories = trayCategoryListUiMapper
            .toCategories("primary", productsItem.primaryProducts)
            .toMutableList()
            .apply {
                if (productsItem.hasBusinessServices) {
                    // Index 0 places the business entry ahead of "primary0" and every other
                    // primary category.
                    add(0, TrayUiCategory("business", listOf(Plan.Business)))
                }
            },
        familyTrayUiCategories = trayCategoryItemUiMapper
            .createCategory(
                "family",
                productItems = productsItem.familyProducts.sortedWith(ItemPriorityComparator()),
                label = TextBuilder.ResourceText(StringResIds.familyTitle),
                color = ColorPalette.colorSlot10
            )
            .let { trayUiCategory ->
                if (trayUiCategory.items.isEmpty()) emptyList()
                else listOf(trayUiCategory)
            },
        otherTrayUiCategories = trayCategoryListUiMapper
            .toCategories("other", productsItem.otherProducts),
        bundleTrayUiCategories = bundleProductTrayUiMapper
            .map(productsItem.bundleProducts),
        hasAlreadyRequestedPermission = hasAlreadyRequestedPermission
    )

    // Family owners are listed before the other family members
    private class ItemPriorityComparator: Comparator<ProductItem> {
        // Negating the flag makes owners (false) sort before non-owners (true); sortedWith is
        // stable, so each group keeps its input order.
        override fun compare(a: ProductItem, b: ProductItem) = compareValues(!a.isFamilyOwner, !b.isFamilyOwner)
    }
}
