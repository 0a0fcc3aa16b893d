/*
 * Bundles the close and back click handlers that every LanviLioUiState subclass takes.
 */
package app.lanvilio

import dialogs.ClickAction

data class LanviLioUiEvent(
    val onCloseClick: ClickAction,
    val onBackClick: ClickAction
)
