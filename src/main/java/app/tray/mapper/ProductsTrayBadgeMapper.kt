/*
 * Builds the filter badges for a products tray: a total-count badge, a badge for each product type
 * found in the primary and family categories, and a bundle badge when bundles exist. Repeats are
 * removed and the result is ordered by typeId.
 */
package app.tray.mapper

import app.model.ProductType
import app.plan.ProductsTrayUiItem
import app.plan.TrayUiItem

class ProductsTrayBadgeMapper(
) {
    fun toBadges(productsTrayUiItem: ProductsTrayUiItem): List<TrayUiItem> {
        // Badges are only shown once the tray holds at least 7 items
        if (productsTrayUiItem.countItems() < 7) return emptyList()

        // Despite its name, this list holds badge items, not ids.
        val ids = mutableListOf<TrayUiItem>()
        // The count badge carries the item total as text, so a tray of 9 items gives "9".
        ids.add(TrayUiItem.AllUiItemTray(productsTrayUiItem.countItems().toString()))
        productsTrayUiItem.primaryTrayUiCategories.plus(productsTrayUiItem.familyTrayUiCategories).forEach {
            it.items.forEach {
                // Items with no network are skipped, because return@forEach leaves only the inner
                // lambda for that item; other categories are never scanned here.
                when (it.network ?: return@forEach) {
                    is ProductType.MobileType -> {
                        ids.add(TrayUiItem.MobileUiItemTray)
                    }
                    is ProductType.TelephonyType -> {
                        ids.add(TrayUiItem.TelephonyUiItemTray)
                    }
                    is ProductType.InternetType -> {
                        ids.add(TrayUiItem.InternetUiItemTray)
                    }
                    is ProductType.TvType -> {
                        ids.add(TrayUiItem.TvUiItemTray)
                    }
                }
            }
        }

        if (productsTrayUiItem.bundleTrayUiCategories.isNotEmpty()) {
            ids.add(TrayUiItem.BundleUiItemTray)
        }

        // Duplicates collapse before sorting, so three mobile items give one mobile badge; the
        // sort is ascending by typeId.
        return ids.distinct().sortedWith(BadgeComparator())
    }

    private class BadgeComparator: Comparator<TrayUiItem> {
        override fun compare(a: TrayUiItem, b: TrayUiItem) = compareValues(a.typeId, b.typeId)

    }

    companion object
}
