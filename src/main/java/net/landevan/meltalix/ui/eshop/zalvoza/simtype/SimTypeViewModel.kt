/*
 * Starts in a Loading state whose event hands an ESimManager, possibly null, back to the view
 * model. Handling that event installs the profile, then checks whether eSim is active and replaces
 * the state with Default. Default lists every SIM type with the first selected, and carries the
 * download flag, all eSim benefits, and handlers for tab clicks and analytics logging. Nothing
 * runs at creation, so Default appears only after the Loading event fires.
 */
package net.landevan.meltalix.ui.eshop.zalvoza.simtype

import logging.LogEventUseCase
import androidx.compose.runtime.mutableStateOf
import app.ui.fragment.BaseViewModel
import com.mellano.iot.mobile.esim.sdk.ESimManager
import esim7.ESimStatusChecker as CanDownloadProfileESimUseCase
import esim7.ESimProfileInstaller as SetupESimManagerUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.analytics.AnalyticsEvent as AnalyticCase
import app.simtype2.ESimBenefit
import app.simtype2.SimTypeDefaultUiEvent
import app.simtype2.SimTypeUiEvent as SimTypeLoadingUiEvent
import app.simtype2.SimTypeUiState
import app.simtype2.SimType as SimTypeUiType

class SimTypeViewModel(
    private val setupESimManagerUseCase: SetupESimManagerUseCase,
    private val canDownloadProfileESimUseCase: CanDownloadProfileESimUseCase,
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {
    private val mutableUiState: MutableStateFlow<SimTypeUiState> = MutableStateFlow(
        SimTypeUiState.Loading(SimTypeLoadingUiEvent(::setupESimManagerAndUpdateUiState))
    )
    val uiState: StateFlow<SimTypeUiState> = mutableUiState.asStateFlow()
    private fun logAnalytics(analyticCase: AnalyticCase) = logEventUseCase.logEvent(analyticCase)
    /**
     * index must be a valid position in SimTypeUiType.all, or the lookup throws. Only a Default
     * state is changed, through its Compose state, so no new flow value is emitted.
     */
    private fun onTabClick(index: Int) {
        (uiState.value as? SimTypeUiState.Default)?.selectedTab?.value = SimTypeUiType.all[index]
    }

    private fun setupESimManagerAndUpdateUiState(eSimManager: ESimManager?) {
        launchInViewModelScope {
            setupESimManagerUseCase.installProfile(eSimManager)
            // This runs only after installProfile returns, so the check follows the install
            // attempt. It launches its own coroutine.
            updateDownloadState()
        }
    }

    private fun updateDownloadState() {
        launchInViewModelScope {

            // The flag is read once per call, so a later status change shows only if this runs
            // again.
            val canDownload = canDownloadProfileESimUseCase.checkESimActive()
            mutableUiState.update {
                // Each call builds a fresh Default state, so the selected tab resets to the first
                // SIM type.
                SimTypeUiState.Default(
                    SimTypeUiType.all,
                    mutableStateOf(SimTypeUiType.all.first()),
                    canDownload,
                    ESimBenefit.all,
                    SimTypeDefaultUiEvent(
                        ::onTabClick,
                        ::logAnalytics
                    )
                )
            }
        }
    }
}
