/*
 * Immutable snapshot of a post-login web screen, bundling optional web items, saved view state,
 * the current state, its event handler and one-shot signals.
 */
package net.landevan.meltalix.ui.web.postlogin.model

import android.os.Bundle
import ui.composable.model.NavigationRequest as NavigationUiItem

/**
 * Each Unit? field can only be null or Unit, so it acts as an absent/present flag.
 */
data class GenericPostLoginWebUiStateHolder(
    val postLoginWebUiItem: GenericPostLoginWebUiItem? = null,
    val reloadWebUiItem: GenericPostLoginWebUiItem? = null,
    val viewState: Bundle? = null,
    val state: GenericPostLoginWebUiState,
    val onEvent: GenericPostLoginWebUiEvent,
    val onNavigate: NavigationUiItem? = null,
    val deepLinkClose: Unit? = null,
    val captureBackPresses: Boolean = true,
    val onGetBiometricsOtpSuccess: Unit? = null,
    val updateWebSession: Unit? = null,
    val onCloseWeb: Unit? = null
) {
    /**
     * Computed once per instance: any state other than DefaultState gives 0f, hiding the content.
     */
    val alpha: Float = if (state is GenericPostLoginWebUiState.DefaultState) 1f else 0f
}
