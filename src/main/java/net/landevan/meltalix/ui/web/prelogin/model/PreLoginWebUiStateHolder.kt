package net.landevan.meltalix.ui.web.prelogin.model

import android.os.Bundle
import ui.composable.model.NavigationRequest

/**
 * onNavigate and shouldClose default to null, meaning nothing is pending.
 */
data class PreLoginWebUiStateHolder(
    val url: String,
    val viewState: Bundle?,
    val state: PreLoginWebUiState,
    val onEvent: GenericPreLoginWebUiEvent,
    val onNavigate: NavigationRequest? = null,
    val captureBackPresses: Boolean = true,
    val shouldClose: Unit? = null,
) {
    /**
     * Only a URL ending in lowercase ".pdf" counts; a query string or uppercase extension makes
     * this false.
     */
    val isPdf = url.endsWith(".pdf")

    // The web content is only shown once the page is in its default state.
    val alpha = if (state is PreLoginWebUiState.DefaultState) 1f else 0f
}
