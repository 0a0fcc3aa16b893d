/*
 * One TV package entry: its eshop tab, its info and a string key.
 */
package tv.packages

import ui.eshop.EShopInfoUiItem
import ui.eshop.EshopTabUiItem

data class TvPackageUiItem(
    val tab: EshopTabUiItem,
    val info: EShopInfoUiItem,
    val universalKey: String
)
