/*
 * Splits products for removal into a primary list and a secondary list.
 */
package ui.removeproducts

data class RemoveProductsUiGroup(
    val primaryProducts: List<UiItem>,
    val otherProducts: List<UiItem>,
)
