/*
 * Pairs the current FenbeZa activation state with its event callbacks, so one value drives both
 * rendering and user actions.
 */
package jaltetra

data class FenbeZaActivationUiStateHolder(
    val state: FenbeZaActivationUiState,
    val onEvent: FenbeZaActivationUiEvent
)
