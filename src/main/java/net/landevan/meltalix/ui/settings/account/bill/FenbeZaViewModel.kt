/*
 * Drives the bill invoicing screen's state from a shared emitter of invoicing events. On creation
 * it starts collecting that emitter and then requests a refresh, which shows Loading. Each event
 * that arrives afterwards is mapped to Activated, Activate or Error. The activate click logs an
 * analytics event and sets a navigation request, which the screen can clear through the exposed
 * event callbacks. All state lives in one mutable holder, published read-only as state.
 */
package net.landevan.meltalix.ui.settings.account.bill

import app.analytics.AnalyticsEvent
import app.fenbeza.FenbeZaUiEvent
import app.fenbeza.FenbeZaUiState
import app.fenbeza.FenbeZaUiStateHolder
import app.sync.model.InvoicingChannelType
import app.sync.model.SelectedInvoicingChannel
import Za.BillDestination
import invoicing.InvoicingEmitter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import login.usecase.GetLoginInfoUseCase
import ui.composable.model.NavigationRequest as NavigationUiItem
import logging.LogEventUseCase
import app.sync.SettingsLogTag as RefreshInvoicingStatusUseCase
import app.ui.fragment.BaseViewModel

class FenbeZaViewModel(
    private val refreshInvoicingStatusUseCase: RefreshInvoicingStatusUseCase,
    private val getLoginInfoUseCase: GetLoginInfoUseCase,
    private val fenbeZaBroadcast: InvoicingEmitter,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * Starts in Loading with no pending navigation. The event callbacks are bound method
     * references, so calls from the screen come back into this instance.
     */
    private val uiState =
        MutableStateFlow(
            FenbeZaUiStateHolder(
                state = FenbeZaUiState.Loading,
                navigateTo = null,
                onEvent =
                    FenbeZaUiEvent(
                        onActivateFenbeZaClick = ::onActivateFenbeZaClick,
                        initializeNavigationDestination = ::initializeNavigationDestination,
                    ),
            ),
        )

    val state: StateFlow<FenbeZaUiStateHolder> = uiState.asStateFlow()

    /**
     * The collector is launched before the refresh is requested, so the coroutine that handles
     * results exists before the refresh starts.
     */
    init {
        observeEvents()
        refreshInvoicingStatus()
    }

    /**
     * Clears the pending navigation request. Until this runs, navigateTo keeps the last
     * destination set by a click.
     */
    private fun initializeNavigationDestination() {
        uiState.update { current ->
            current.copy(navigateTo = null)
        }
    }

    private fun onActivateFenbeZaClick() {
        logEventUseCase.logEvent(AnalyticsEvent.EInvoicingActivation)
        uiState.update { current ->
            current.copy(
                navigateTo =
                    NavigationUiItem(
                        destinationId = BillDestination.ACTIVATE_BILL_INVOICING,
                    ),
            )
        }
    }

    /**
     * Runs both at start and as the Error retry. It shows Loading and then calls execute(true).
     * This method never sets the outcome, which arrives only through the collector in
     * observeEvents.
     */
    private fun refreshInvoicingStatus() {
        launchInViewModelScope {
            uiState.update { current ->
                current.copy(state = FenbeZaUiState.Loading)
            }
            refreshInvoicingStatusUseCase.execute(true)
        }
    }

    private fun observeEvents() {
        launchInViewModelScope {
            fenbeZaBroadcast.getItemScope().collect { event ->
                when (event) {
                    is SelectedInvoicingChannel -> {
                        // A paper channel maps to Activated, an electronic channel maps to
                        // Activate with the login email, and any other channel type maps to Error.
                        when (event.invoicingChannelType) {
                            InvoicingChannelType.PaperChannelType -> {
                                uiState.update { current ->
                                    current.copy(state = FenbeZaUiState.Activated)
                                }
                            }

                            // The email is read when the event arrives, and a null email becomes
                            // an empty string.
                            InvoicingChannelType.ElectronicChannelType -> {
                                uiState.update { current ->
                                    current.copy(
                                        state =
                                            FenbeZaUiState.Activate(
                                                verificationEmail = getLoginInfoUseCase.getLoginInfo().email ?: "",
                                            ),
                                    )
                                }
                            }

                            else -> {
                                uiState.update { current ->
                                    current.copy(
                                        state =
                                            FenbeZaUiState.Error(
                                                retryClick = { refreshInvoicingStatus() },
                                            ),
                                    )
                                }
                            }
                        }
                    }

                    else -> {
                        // Any event that is not a selected channel also yields Error with the same
                        // retry.
                        uiState.update { current ->
                            current.copy(
                                state =
                                    FenbeZaUiState.Error(
                                        retryClick = { refreshInvoicingStatus() },
                                    ),
                            )
                        }
                    }
                }
            }
        }
    }
}
