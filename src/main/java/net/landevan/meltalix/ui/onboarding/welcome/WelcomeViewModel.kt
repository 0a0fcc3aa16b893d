/*
 * Mirrors network status into UI state. From construction it collects the broadcast's status flow
 * in the view model scope. It wraps each status, together with one fixed analytics handler, in a
 * new ConnectivityState.
 */
package net.landevan.meltalix.ui.onboarding.welcome

import network.ConnectivityBroadcast
import logging.LogEventUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import app.ui.fragment.BaseViewModel
import welcomemodel.ConnectivityHandler
import welcomemodel.ConnectivityState

class WelcomeViewModel(
    private val networkStatusBroadcast: ConnectivityBroadcast,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    private val connectivityHandler = ConnectivityHandler { analyticCase -> logEventUseCase.logEvent(analyticCase) }
    /**
     * The status stays null until the broadcast's first emission, so the screen must handle an
     * unknown connection.
     */
    private val uiState = MutableStateFlow(ConnectivityState(null, connectivityHandler))

    val state = uiState.asStateFlow()

    init {
        observeNetworkStatus()
    }

    private fun observeNetworkStatus() {
        launchInViewModelScope {
            // collectLatest cancels work for a superseded status, but this block never suspends,
            // so each status still reaches uiState.
            networkStatusBroadcast.observe().collectLatest { status ->
                uiState.update { ConnectivityState(status, connectivityHandler) }
            }
        }
    }
}
