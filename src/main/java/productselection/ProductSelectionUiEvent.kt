/*
 * Bundles the product-selection click callbacks carried by a Populated UI state.
 */
package productselection

data class ProductSelectionUiEvent(
    val onEditTilesClick: () -> Unit,
    val onProductSelectionItemClick: (String) -> Unit,
)
