/*
 * Display data for one selectable product; iconRes is nullable, so an item may have no icon.
 */
package productselection

data class ProductSelectionUiItem(
    val name: String,
    val iconRes: Int?,
    val id: String,
)
