/*
 * Holds the pre-login web screen's state in one StateFlow, which the composable renders and
 * reports back to through the event callbacks stored in that state. The URL is set from outside
 * with updateUrl. Page-finished error codes are mapped to a UI state, and reloads reset the state
 * to loading. Deep links become either a navigation request or a close signal. onNavigate and
 * shouldClose are one-shot: the UI acts on them and then clears them with the two initialize
 * callbacks.
 */
package net.landevan.meltalix.ui.web.prelogin

import app.action.WebAction
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import dagger.hilt.android.lifecycle.HiltViewModel
import extensions.createNavOptions
import app.fetch.getSchemeAndAuthority
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import mapper.GenericPreLoginWebUiMapper
import Za.BillDestination
import ui.composable.model.NavigationRequest as NavigationUiItem
import net.landevan.meltalix.ui.web.prelogin.model.Destination
import net.landevan.meltalix.ui.web.prelogin.model.GenericPreLoginWebUiEvent
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiState
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiStateHolder
import app.ui.fragment.BaseViewModel

@HiltViewModel
class GenericPreLoginWebViewModel @Inject constructor(
    private val genericPreLoginWebUiMapper: GenericPreLoginWebUiMapper,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Starts with an empty URL and the loading state. The callbacks are method references, so
     * every event the UI raises updates this same flow.
     */
    private val mutableState: MutableStateFlow<PreLoginWebUiStateHolder> = MutableStateFlow(
        PreLoginWebUiStateHolder(
            url = "",
            viewState = null,
            state = PreLoginWebUiState.LoadingState,
            onEvent = GenericPreLoginWebUiEvent(
                onDeeplinkTriggered = ::onDeeplinkTriggered,
                onPageFinished = ::onPageFinished,
                onSaveState = ::onSaveState,
                onReload = ::onReload,
                initializeOnNavigate = ::initializeOnNavigate,
                initializeShouldClose = ::initializeShouldClose,
            )
        )
    )
    val uiState: StateFlow<PreLoginWebUiStateHolder> = mutableState.asStateFlow()

    fun updateUrl(url: String) {
        mutableState.update {
            it.copy(url = url)
        }
    }

    private fun initializeOnNavigate() {
        mutableState.update {
            it.copy(onNavigate = null)
        }
    }

    private fun initializeShouldClose() {
        mutableState.update {
            it.copy(shouldClose = null)
        }
    }

    /**
     * Only the scheme and authority are compared, so paths and query parameters on a deep link are
     * ignored. A URI that matches neither known value changes nothing.
     */
    private fun onDeeplinkTriggered(uri: Uri) {
        val schemeAndAuthority = uri.getSchemeAndAuthority()

        if (schemeAndAuthority == Destination.LoginDestination.url) {
            mutableState.update {
                // Requests navigation to BillDestination, with nav options built from its popUpTo
                // target.
                it.copy(
                    onNavigate = NavigationUiItem(
                        destinationId = BillDestination.destination,
                        navOptions = createNavOptions(BillDestination.popUpTo, true, true)
                    )
                )
            }
        } else if (schemeAndAuthority == WebAction.CloseWebAction.url) {
            mutableState.update { it.copy(shouldClose = Unit) }
        }
    }

    private fun onPageFinished(errorCode: Int?) {
        // A null error code is passed to the mapper unchanged, and the mapper decides which state
        // it yields.
        val state = genericPreLoginWebUiMapper.map(errorCode)
        mutableState.update { it.copy(state = state) }
    }

    private fun onReload() {
        mutableState.update { it.copy(state = PreLoginWebUiState.LoadingState) }
    }

    private fun onSaveState(viewState: Bundle?) {
        mutableState.update { it.copy(viewState = viewState) }
    }
}
