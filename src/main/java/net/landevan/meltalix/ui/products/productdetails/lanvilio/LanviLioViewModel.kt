/*
 * Loads one bundle by id and exposes its screen as a StateFlow that moves from loading to either a
 * default or an error state. initialize stores the id and calls loadBundle, which sets the loading
 * state, fetches through the use case inside the view model scope and hands the result to
 * applyResult. On success the mapper builds a UI item wired to this class's click handlers, which
 * log an analytics event and then send navigation requests on dialogEvents. Close and back both
 * emit on refreshEvents rather than navigating, and every state carries the same uiActions.
 */
package net.landevan.meltalix.ui.products.productdetails.lanvilio

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import androidx.core.os.bundleOf
import app.bundle.LanviLioResult
import event.EventChannel
import app.fetch.NavigationHelper
import app.lanvilio.ui.LanviLioUiMapper
import Za.BillDestination
import Za.StringResIds
import app.ui.fragment.BaseViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import data.remote.LanviLioUseCase
import ui.composable.model.NavigationRequest
import app.lanvilio.LanviLioActionItem as LanviLioPrimaryUiActionButton
import app.lanvilio.LanviLioConnectionItem as LanviLioSecondaryUiActionButton
import app.lanvilio.LanviLioUiEvent
import app.lanvilio.LanviLioUiState
import net.landevan.meltalix.ui.web.postlogin.model.PostLoginWebUiType
import net.landevan.meltalix.util.delegate.SaveStateDelegate

class LanviLioViewModel(
    private val lanviLioUseCase: LanviLioUseCase,
    private val lanviLioUiMapper: LanviLioUiMapper,
    private val logEventUseCase: LogEventUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel() {

    /**
     * Null until initialize runs; the add-mobile-connection handler sends it as the "id"
     * navigation argument.
     */
    private var bundleId: String? = null

    /**
     * Close and back do the same thing: both emit one refresh event, and the observer of
     * refreshEvents decides what follows.
     */
    private var uiActions = LanviLioUiEvent(
        onCloseClick = { refresh() },
        onBackClick = { refresh() }
    )


    /**
     * Starts in the loading state, so a collector that subscribes before initialize still gets a
     * state to draw.
     */
    private val mutableUiState = MutableStateFlow<LanviLioUiState>(
        LanviLioUiState.LoadingUiState(
            lanviLioUiEvent = uiActions
        )
    )
    val uiState: StateFlow<LanviLioUiState> = mutableUiState

    private val refreshTrigger = EventChannel<Unit>()
    val refreshEvents: LiveData<Unit> = refreshTrigger

    private val dialogEventsSource = EventChannel<NavigationRequest>()
    val dialogEvents: LiveData<NavigationRequest> = dialogEventsSource

    /**
     * Null on a fresh instance and true after the first initialize, read back from
     * savedStateHandle under this key after recreation.
     */
    private var isAlreadyCreated: Boolean? by SaveStateDelegate<Boolean?>(
        savedStateHandle,
        "SAVE_STATE_MANAGE_BUNDLE"
    )


    /**
     * The description string resource id is passed under "dialogDescription", the argument name
     * AlraLiaDialogFragment reads from its navArgs.
     */
    private fun onAlraLiaInfoClick() {
        dialogEventsSource.send(
            NavigationRequest(
                destinationId = BillDestination.alraLiaDialog,
                args = bundleOf(
                    "dialogDescription" to StringResIds.alraLiaDescription
                ),
            )
        )
    }

    private fun onLanviLioPrimaryActionButtonClick(lanviLioPrimaryUiActionButton: LanviLioPrimaryUiActionButton) {
        // Only the upgrade-plan item has a branch; it logs the upgrade event first and then opens
        // the post-login web screen.
        when (lanviLioPrimaryUiActionButton) {
            is LanviLioPrimaryUiActionButton.UpgradePlanItem -> {
                logEventUseCase.logEvent(
                    AnalyticsEvent.CubeManageUpgrade()
                )
                dialogEventsSource.send(
                    NavigationRequest(
                        destinationId = BillDestination.postLoginWeb,
                        args = bundleOf(
                            "postLoginWebType" to PostLoginWebUiType.MANAGE_BUNDLE_UPGRADE_PLAN
                        ),
                        navOptions = NavigationHelper.navOptions()
                    )
                )
            }
        }
    }

    private fun onLanviLioSecondaryActionButtonClick(lanviLioSecondaryUiActionButton: LanviLioSecondaryUiActionButton) {
        when (lanviLioSecondaryUiActionButton) {
            is LanviLioSecondaryUiActionButton.AddMobileConnectionItem -> {
                logEventUseCase.logEvent(
                    AnalyticsEvent.CubeManageAddServiceOrDevice()
                )

                // bundleId is already set here, because this handler is passed to the mapper only
                // by applyResult, which runs after initialize has stored the id.
                dialogEventsSource.send(
                    NavigationRequest(
                        destinationId = BillDestination.postLoginWeb,
                        args = bundleOf(
                            "postLoginWebType" to PostLoginWebUiType.MANAGE_BUNDLE_ADD_MOBILE_CONNECTION,
                            "id" to bundleId
                        ),
                        navOptions = NavigationHelper.navOptions()
                    )
                )
            }
        }
    }

    private fun refresh() {
        refreshTrigger.send(Unit)
    }

    private fun loadBundle(bundleId: String) {
        launchInViewModelScope {
            // The state goes back to loading on every call, including retries from the error
            // state, so the spinner shows again before each fetch.
            mutableUiState.update {
                LanviLioUiState.LoadingUiState(
                    lanviLioUiEvent = uiActions
                )
            }

            val result = lanviLioUseCase.fetchResult(
                query = bundleId
            )
            // The id is passed along so that the error state's retry can reload the same bundle.
            applyResult(result, bundleId)
        }
    }

    private fun applyResult(result: LanviLioResult, bundleId: String) {
        mutableUiState.update {
            when (result) {
                is LanviLioResult.Success -> {
                    // The method references bind to this instance, so clicks in the mapped item
                    // come back to the handlers above.
                    val uiItem = lanviLioUiMapper.map(
                        lanviLioItem = result.data,
                        onAlraLiaInfoClick = ::onAlraLiaInfoClick,
                        onLanviLioPrimaryActionButtonClick = ::onLanviLioPrimaryActionButtonClick,
                        onLanviLioSecondaryActionButtonClick = ::onLanviLioSecondaryActionButtonClick,
                    )
                    LanviLioUiState.DefaultUiState(
                        lanviLioUiEvent = uiActions,
                        lanviLioUiItem = uiItem,
                    )
                }

                // Failure is matched by equality, not with is. Its retry calls loadBundle
                // directly, so it skips the created-flag check in initialize.
                LanviLioResult.Failure -> LanviLioUiState.ErrorUiState(
                    lanviLioUiEvent = uiActions,
                    onRetryClick = { loadBundle(bundleId) },
                )
            }
        }
    }

    /**
     * Loads only once per view model instance: the flag is kept in SavedStateHandle, but a recreated
     * view model (for example after process death) has no bundle id yet and loads again, and a
     * second call with another id is ignored.
     */
    fun initialize(bundleId: String) {
        if (isAlreadyCreated == true && this.bundleId != null) return
        // Stored for the add-mobile-connection navigation args; a restored instance sets it here on
        // its first call because only the created flag is saved.
        this.bundleId = bundleId
        loadBundle(bundleId)
        // Set after loadBundle returns, which is before the launched coroutine finishes, so a
        // failed load still counts as created; retries go through onRetryClick instead of initialize.
        isAlreadyCreated = true
    }

    companion object
}
