package productselection

/**
 * Empty has no callbacks; only Populated carries onEvent.
 */
sealed class ProductSelectionUiState {
    data object Empty: ProductSelectionUiState()
    /**
     * onEvent has no default, so every Populated must supply its handlers.
     */
    data class Populated(
        val productSelectionUiItems: List<ProductSelectionUiItem> = emptyList(),
        val showEditButton: Boolean = false,
        val isLoading: Boolean = false,
        val onEvent: ProductSelectionUiEvent,
    ): ProductSelectionUiState()
}
