/*
 * Models the remove-products screen as loading, loaded or failed. Every state carries a refresh
 * callback, and only the loaded state holds products and a customer number.
 */
package ui.removeproducts

import util.model.TextBuilder

sealed class RemoveProductsUiState {

    abstract val onRefresh: () -> Unit

    data class Loading(
        override val onRefresh: () -> Unit,
    ) : RemoveProductsUiState()

    data class Default(
        val removeProductsUiGroup: RemoveProductsUiGroup,
        val customerNumber: TextBuilder,
        override val onRefresh: () -> Unit,
    ) : RemoveProductsUiState()

    data class Error(
        override val onRefresh: () -> Unit,
    ) : RemoveProductsUiState()
}
