/*
 * Runs the eSim download screen for a bought prepaid plan: it fetches a carrier token, activates
 * the profile with the plan's activation code, then polls the profile status and turns each status
 * into a UI state. The screen observes `uiStateFlow` and two one-shot Compose states for dialog
 * and navigation requests. Error buttons set these to `Unit`, and the screen must reset them with
 * the clear methods. `onBuyPlanItem` is the only entry point. A saved flag makes a recreated
 * screen resume by polling instead of activating again.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.download

import app.esim.activation2.ESimActivator
import app.esim.activation2.ESimStatusPoller
import logging.LogEventUseCase
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import app.esim.carriertoken.ESimCarrierTokenLoader
import app.ui.fragment.BaseViewModel
import ui.composable.model.ErrorButtonsUiItem
import esim.ui.ErrorUiState
import app.analytics.AnalyticsEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.logging.Logger
import mi.SyroTroDownloadDestination
import net.landevan.meltalix.util.delegate.SaveStateDelegate
import esim.prepaid.BuyPlanItem
import esim.profile.state.OperationState
import esim.profile.state.ProfileAction
import esim.profile.state.ProfileOperation
import Za.StringResIds
import addons.inprocess.state.AddonInProcessUiState

class SyroTroDownloadViewModel(
    private val eSimAuthenticateUseCase: ESimCarrierTokenLoader,
    private val eSimDownloadProfileUseCase: ESimActivator,
    private val getESimProfileStatusPeriodicallyUseCase: ESimStatusPoller,
    private val logEventUseCase: LogEventUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    /**
     * Route arguments are decoded from the saved state handle. Only `puk` is read, and only to
     * build the completed state.
     */
    private val stateHolder: SyroTroDownloadDestination = savedStateHandle.toRoute<SyroTroDownloadDestination>()

    private val _uiState = MutableStateFlow<AddonInProcessUiState>(AddonInProcessUiState.LoadingUiState)
    val uiStateFlow: StateFlow<AddonInProcessUiState> = _uiState.asStateFlow()

    /**
     * `Unit` means a dialog request is pending and null means it was handled. The default
     * structural-equality policy ignores setting `Unit` over `Unit`, so a second tap only fires
     * again after `clearDialogEvent`.
     */
    private val _dialogEvent: MutableState<Unit?> = mutableStateOf<Unit?>(null)
    val dialogEventFlow: State<Unit?> = _dialogEvent

    /**
     * This follows the same pending/handled protocol as the dialog event and is reset by
     * `clearNavigationEvent`.
     */
    private val _navigationEvent: MutableState<Unit?> = mutableStateOf<Unit?>(null)
    val navigationEventFlow: State<Unit?> = _navigationEvent

    /**
     * The handle is kept so that a new poll can cancel the old one and an `Enable` result can stop
     * polling.
     */
    private var pollingJob: Job? = null
    /**
     * This flag lives in memory only, so it blocks repeated calls on one instance but resets on
     * recreation, where the saved flag takes over.
     */
    private var isStarted = false

    /**
     * The value is null until the first activation run finishes, and then it is stored as true
     * under the key below.
     */
    private val savedState = SaveStateDelegate<Boolean?>(savedStateHandle, SAVE_STATE_BUY_PREPAID_ESIM_DOWNLOAD)
    private var isAlreadyCreated by savedState

    /**
     * On a first call with an item, this authenticates, activates and only then marks the flow as
     * created. `processBuyPlanItem` suspends until the activation flow completes, so a screen
     * destroyed mid-download still has the flag unset.
     */
    fun onBuyPlanItem(buyPlanItem: BuyPlanItem?) {
        launchInViewModelScope {
            if (isStarted) return@launchInViewModelScope
            isStarted = true
            // The flag lives in the saved state, so the flow is not started twice
            if (isAlreadyCreated == true) {
                // After recreation the screen state is rebuilt from the profile status instead
                if (buyPlanItem == null) {
                    // A recreated screen that has no item shows the missing-argument error.
                    processBuyPlanItem(null)
                } else {
                    // Resuming needs no activation code or token, only the status poll for the
                    // stored MSISDN and ICCID.
                    startPollingESimProfileStatus(buyPlanItem.primaryMsisdn, buyPlanItem.iccid, buyPlanItem.invoiceId)
                }
                return@launchInViewModelScope
            }
            processBuyPlanItem(buyPlanItem)
            isAlreadyCreated = true
        }
    }

    /**
     * A null item yields a single navigation button and no invoice ID. A non-null item goes
     * straight to authentication.
     */
    private suspend fun processBuyPlanItem(buyPlanItem: BuyPlanItem?) {
        if (buyPlanItem == null) {
            _uiState.value = buildErrorUiState(
                ErrorUiState.MandatoryArgNotAvailable(
                    errorButtonsUiItems = listOf(
                        ErrorButtonsUiItem(StringResIds.navigationActionText, {
                            _navigationEvent.value = Unit
                        })
                    )
                ),
                invoiceId = null
            )
            return
        }

        authenticateAndDownload(
            productId = buyPlanItem.primaryMsisdn,
            iccid = buyPlanItem.iccid,
            activationCode = buyPlanItem.activationCode,
            invoiceId = buyPlanItem.invoiceId
        )
    }

    /**
     * The previous job is cancelled first so that only one collector writes `_uiState`. Each
     * emitted status replaces the whole state.
     */
    private fun startPollingESimProfileStatus(productId: String, iccid: String, invoiceId: String?) {
        Logger.tagged(SyroTroDownloadViewModel::class.simpleName.toString()).i("pollingESimProfileStatus")
        pollingJob?.cancel()

        pollingJob = launchInViewModelScope {
            getESimProfileStatusPeriodicallyUseCase.observeProfileStatus(productId, iccid).collect { status ->
                _uiState.value = when (status) {
                    // `productId` here is the item's `primaryMsisdn`, passed through from the
                    // callers.
                    OperationState.Completed -> AddonInProcessUiState.CompletedUiState(stateHolder.puk, productId)

                    OperationState.Deleted -> buildErrorUiState(
                        ErrorUiState.ProfileStatusDeleted(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.dialogActionText, {
                                    _dialogEvent.value = Unit
                                }),
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                }, true)
                            )
                        ),
                        invoiceId = invoiceId
                    )

                    // The failure states share one layout: a dialog button and a navigation button
                    // flagged true, all built through `buildErrorUiState` so that they are logged.
                    OperationState.Failed -> buildErrorUiState(
                        ErrorUiState.ProfileStatusFailed(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.dialogActionText, {
                                    _dialogEvent.value = Unit
                                }),
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                }, true)
                            )
                        ),
                        invoiceId = invoiceId
                    )

                    OperationState.NotAvailable -> buildErrorUiState(
                        ErrorUiState.ProfileStatusNotAvailable(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.dialogActionText, {
                                    _dialogEvent.value = Unit
                                }),
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                }, true)
                            )
                        ),
                        invoiceId = invoiceId
                    )

                    is OperationState.InProgress -> AddonInProcessUiState.InProgressUiState(status.progress)

                    OperationState.ProgressNotAvailable -> buildErrorUiState(
                        ErrorUiState.ProfileStatusProgressNotAvailable(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.dialogActionText, {
                                    _dialogEvent.value = Unit
                                }),
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                }, true)
                            )
                        ),
                        invoiceId = invoiceId
                    )

                    // Unlike the other poll errors, this state offers only navigation and no
                    // dialog.
                    OperationState.NoInternetConnection -> buildErrorUiState(
                        ErrorUiState.ProfileStatusNoInternetConnection(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                })
                            )
                        ),
                        invoiceId = invoiceId
                    )
                }
            }
        }
    }

    /**
     * Any token result other than `ProfileAction.Dismiss` counts as an authentication failure and
     * stops before activation.
     */
    private suspend fun authenticateAndDownload(
        productId: String,
        iccid: String,
        activationCode: String,
        invoiceId: String?
    ) {
        val authenticateCarrierToken = eSimAuthenticateUseCase.fetchCarrierToken()
        if (authenticateCarrierToken !is ProfileAction.Dismiss) {
            // This state is built directly rather than through `buildErrorUiState`, so no
            // analytics event is logged for it.
            _uiState.value = AddonInProcessUiState.ErrorUiState(
                ErrorUiState.Authentication(
                    listOf(ErrorButtonsUiItem(StringResIds.navigationActionText, {
                        _navigationEvent.value = Unit
                    }))
                ),
                invoiceId
            )
            return
        }

        // Note the argument order: the activation code comes before the ICCID in
        // `downloadProfile`.
        downloadProfile(productId, activationCode, iccid, invoiceId)
    }

    private suspend fun downloadProfile(
        productId: String,
        activationCode: String,
        iccid: String,
        invoiceId: String?
    ) {
        Logger.tagged(SyroTroDownloadViewModel::class.simpleName.toString()).i("downloadESimProfile")

        // Collection runs until the activation flow completes, and that completion is what lets
        // `onBuyPlanItem` set its saved flag.
        eSimDownloadProfileUseCase.activate(activationCode).collect { downloadState ->
            when (downloadState) {
                // Polling runs in its own job, so collecting continues, and each further `Disable`
                // emission restarts the poll.
                ProfileOperation.Disable -> startPollingESimProfileStatus(productId, iccid, invoiceId)
                // `Delete` emissions leave the current state untouched.
                ProfileOperation.Delete -> Unit
                ProfileOperation.Enable -> {
                    // The poll is stopped first so that a later status cannot overwrite this
                    // error.
                    pollingJob?.cancel()
                    // This state is also built directly, so it is not logged either.
                    _uiState.value = AddonInProcessUiState.ErrorUiState(
                        errorStatus = ErrorUiState.DownloadProfile(
                            listOf(
                                ErrorButtonsUiItem(StringResIds.dialogActionText, {
                                    _dialogEvent.value = Unit
                                }),
                                ErrorButtonsUiItem(StringResIds.navigationActionText, {
                                    _navigationEvent.value = Unit
                                }, true)
                            )
                        ),
                        invoiceId = invoiceId
                    )
                }
            }
        }
    }

    /**
     * The screen calls this after showing the dialog so that the next button tap registers as a
     * change.
     */
    fun clearDialogEvent() {
        _dialogEvent.value = null
    }

    fun clearNavigationEvent() {
        _navigationEvent.value = null
    }

    /**
     * An analytics event carrying the title is logged only when the title is non-empty. Either
     * way, the error state is returned with the given invoice ID.
     */
    private fun buildErrorUiState(
        errorStatus: ErrorUiState,
        invoiceId: String?
    ): AddonInProcessUiState.ErrorUiState {
        errorStatus.title.takeIf { it.isNotEmpty() }?.let {
            logEventUseCase.logEvent(AnalyticsEvent.SoeasyNewEsimError(it))
        }
        return AddonInProcessUiState.ErrorUiState(
            errorStatus = errorStatus,
            invoiceId = invoiceId
        )
    }

    companion object {
        /**
         * Key for the saved created flag. It must stay stable, or restored screens would start
         * activation again.
         */
        private const val SAVE_STATE_BUY_PREPAID_ESIM_DOWNLOAD = "SAVE_STATE_BUY_PREPAID_ESIM_DOWNLOAD"
    }
}
