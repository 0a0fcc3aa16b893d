/*
 * Models the product details screen as loading, error with a retry action, or loaded content, and
 * every state exposes a display service name.
 */
package app.productdetails

import dialogs.ClickAction
import util.model.TextBuilder

sealed class ProductDetailsState(
    val displayServiceName: TextBuilder = TextBuilder.EmptyText
) {
    data object LoadingUiState : ProductDetailsState()

    data class ErrorUiState(
        val onRetryClick: ClickAction
    ) : ProductDetailsState()

    /**
     * The base name falls back to empty text when the item has none.
     */
    data class DefaultUiState(
        val productDetailsUiItem: ProductDetailsUiItem,
        val productDetailsTabUiItems : List<ProductUiItem>?,
    ) : ProductDetailsState(
        productDetailsUiItem.displayServiceName ?: TextBuilder.EmptyText
    ) {
        /**
         * Tab labels in tab order; null when there are no tab items.
         */
        val displayServiceNames : List<TextBuilder>?
            get() = productDetailsTabUiItems?.map { it.displayServiceName }
    }
}
