package app.nordaria

sealed interface NordaRiaUiState {

    /**
     * Content is a plain class rather than a data class, so two Content states compare equal only
     * when they are the same instance.
     */
    class Content(val nordaRiaUiItem: NordaRiaSummary) : NordaRiaUiState

    data object LoadingNordaRiaUiState : NordaRiaUiState

    data object ErrorNordaRiaUiState : NordaRiaUiState

    data object EmptyNordaRiaUiState : NordaRiaUiState

}
