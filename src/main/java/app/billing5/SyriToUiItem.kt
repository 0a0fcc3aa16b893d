/*
 * Splits addons into active and inactive lists; either list may be null.
 */
package app.billing5

data class SyriToUiItem(
    val activeAddons: List<ProductAddonUiItem>?,
    val inactiveAddons: List<ProductAddonUiItem>?,
)
