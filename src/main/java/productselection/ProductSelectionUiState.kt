package productselection

/**
 * Empty has no callbacks; only Default carries onEvent.
 */
sealed class ProductSelectionUiState {
    data object Empty: ProductSelectionUiState()
    /**
     * onEvent has no default, so every Default must supply its handlers.
     */
    data class Default(
        val productSelectionUiItems: List<ProductSelectionUiItem> = emptyList(),
        val showEditButton: Boolean = false,
        val isLoading: Boolean = false,
        val onEvent: ProductSelectionUiEvent,
    ): ProductSelectionUiState()
}
