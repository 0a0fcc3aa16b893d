/*
 * Models the screen as an error, loading or default state. Each subclass takes a LanviLioUiEvent
 * and copies its back and close handlers into the base fields, so callers read them without
 * checking which state they have.
 */
package app.lanvilio

import dialogs.ClickAction

sealed class LanviLioUiState(
    val onBackClick: ClickAction,
    val onCloseClick: ClickAction
) {
    /**
     * The event stays private but still counts in equals and copy; callers reach its handlers
     * through the base fields.
     */
    data class ErrorUiState(
        private val lanviLioUiEvent: LanviLioUiEvent,
        val onRetryClick: ClickAction
    ) : LanviLioUiState(
        onBackClick = lanviLioUiEvent.onBackClick,
        onCloseClick = lanviLioUiEvent.onCloseClick
    )

    data class LoadingUiState(
        private val lanviLioUiEvent: LanviLioUiEvent,
    ) : LanviLioUiState(
        onBackClick = lanviLioUiEvent.onBackClick,
        onCloseClick = lanviLioUiEvent.onCloseClick
    )

    data class DefaultUiState(
        private val lanviLioUiEvent: LanviLioUiEvent,
        val lanviLioUiItem: LanviLioUiItem,
    ) : LanviLioUiState(
        onBackClick = lanviLioUiEvent.onBackClick,
        onCloseClick = lanviLioUiEvent.onCloseClick
    )
}
