/*
 * Drives the prepaid success screen by storing the serviceId, logging an analytics event, loading
 * brochure data and turning the result into a SyroTroSuccessRoute state. It also emits navigation
 * requests for the follow-up actions. uiState and isLoading are separate flows, and isLoading
 * starts true and is cleared after each load attempt. The stored serviceId is used by later loads,
 * retries and the add-mobile-number request.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.success

import logging.LogEventUseCase
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import esim.brochure.NormetorResult
import event.EventChannel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.esim.brochure.ESimBrochureMapper
import app.esim.prepaid.SyroTroSuccessRoute
import app.esim.prepaid.SyroTroSuccessUiItem
import app.analytics.AnalyticsEvent
import ui.composable.model.NavigationRequest as NavigationUiItem
import usecase.GetPrepaidESimNormetorUseCase

class SyroTroSuccessViewModel(
    private val syroTroPackageUiMapper: ESimBrochureMapper,
    private val getPrepaidESimNormetorUseCase: GetPrepaidESimNormetorUseCase,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * Navigation requests are sent through this channel, which the fragment sees only as read-only
     * LiveData.
     */
    private val navigationEventSource =
        EventChannel<NavigationUiItem>()
    val navigationEvents: LiveData<NavigationUiItem> =
        navigationEventSource

    /**
     * Initial state is a Success with an empty serviceId and no package item, shown until the
     * first load finishes.
     */
    private val mutableUiState =
        MutableStateFlow<SyroTroSuccessRoute>(
            SyroTroSuccessRoute.Success(SyroTroSuccessUiItem(serviceId = "", syroTroPackageUiItem = null))
        )
    val uiState: StateFlow<SyroTroSuccessRoute> = mutableUiState
    private val mutableIsLoading = MutableStateFlow(true)
    val isLoading: StateFlow<Boolean> = mutableIsLoading

    /**
     * Empty until onServiceIdReceived runs, and a null id is also stored as empty.
     */
    private var serviceId: String = ""

    fun onServiceIdReceived(serviceId: String?) {
        logEventUseCase.logEvent(AnalyticsEvent.EventSyroTroSuccessResult)
        this.serviceId = serviceId ?: ""
        loadBrochure()
    }

    /**
     * Each call launches a new coroutine, and retries reuse this method, so the loading flag is
     * set true again before each request.
     */
    private fun loadBrochure() {
        launchInViewModelScope {
            mutableIsLoading.value = true

            when (val result = getPrepaidESimNormetorUseCase()) {
                is NormetorResult.NormetorSuccessResult -> mutableUiState.update {
                    SyroTroSuccessRoute.Success(
                        SyroTroSuccessUiItem(
                            serviceId = serviceId,
                            syroTroPackageUiItem = syroTroPackageUiMapper.map(result.item),
                        )
                    )
                }
                // An error still produces Success, but with no package item and a retry callback
                // that runs loadBrochure again.
                NormetorResult.NormetorErrorResult -> mutableUiState.update {
                    SyroTroSuccessRoute.Success(
                        SyroTroSuccessUiItem(
                            serviceId = serviceId,
                            syroTroPackageUiItem = null,
                        ),
                        onRetryClick = { loadBrochure() },
                    )
                }
                NormetorResult.NormetorSilentResult -> {
                    // this result leaves the UI state unchanged
                }
            }
            // Reached after whichever branch ran, including the silent result, so the loading
            // indicator is cleared in each case.
            mutableIsLoading.value = false
        }
    }

    fun onAddMobileNumberClick() {
        // The stored serviceId is sent under the msisdn key, so if no id arrived the value is an
        // empty string.
        navigationEventSource.send(
            NavigationUiItem(
                destinationId = BillDestination.ADD_MOBILE_NUMBER,
                destinationNavGraphRes = arrayOf(BillDestination.NAV_GRAPH),
                args = bundleOf("msisdn" to serviceId)
            )
        )
    }

    /**
     * Unlike the add-number request, this one carries no arguments.
     */
    fun onSetAutoTopUpClick() {
        navigationEventSource.send(
            NavigationUiItem(
                destinationId = BillDestination.AUTO_TOP_UP,
                destinationNavGraphRes = arrayOf(BillDestination.NAV_GRAPH)
            )
        )
    }
}
