/*
 * Pairs a RemoveProductsState with a loading flag that defaults to false.
 */
package removeproducts.ui

data class RemoveProductsConfirmationUiHolderState(
    val state: RemoveProductsState,
    val isLoading: Boolean = false
)
