/*
 * Holds the tray's categories in four groups plus the permission flag, and derives emptiness, an
 * item count and an incomplete-other check from them.
 */
package app.plan

data class ProductsTrayUiItem(
    val primaryTrayUiCategories: List<TrayUiCategory>,
    val familyTrayUiCategories: List<TrayUiCategory>,
    val otherTrayUiCategories: List<TrayUiCategory>,
    val bundleTrayUiCategories: List<TrayUiCategory>,
    val hasAlreadyRequestedPermission: Boolean,
) {

    /**
     * Other categories are ignored here, so a tray holding only other categories counts as empty.
     */
    fun hasAnyCategories(): Boolean {
        return primaryTrayUiCategories.isNotEmpty() ||
                bundleTrayUiCategories.isNotEmpty() ||
                familyTrayUiCategories.isNotEmpty()
    }

    // Primary categories count once each; family and bundle categories count their items.
    fun countItems(): Int {
        val bundleItems = bundleTrayUiCategories.map { it.items }.flatten()
        val familyItems = familyTrayUiCategories.map { it.items }.flatten()
        // For example, two primary categories plus one family category of three plans gives 5.
        return (primaryTrayUiCategories + familyItems + bundleItems).size
    }

    fun hasIncompleteOtherTray(): Boolean {
        val hasCategories =
            primaryTrayUiCategories.isNotEmpty() ||
                    familyTrayUiCategories.isNotEmpty() ||
                    bundleTrayUiCategories.isNotEmpty()
        // True only when other categories exist, none of them carries a label, and at least one
        // primary, family or bundle category is present.
        return otherTrayUiCategories.none { it.label != null } &&
                otherTrayUiCategories.isNotEmpty() &&
                hasCategories
    }
}
