/*
 * Decides whether the eSIM profile can be downloaded on this device and turns the screen's button
 * clicks into navigation requests, all through one state flow. initialize stores the plan item
 * once and asks the status checker about the device. It then publishes an eligible or not-eligible
 * state carrying the plan's primary number and invoice id. Each click handler logs an analytics
 * event and sets navigationDestination. The onEvent callback sets it back to null once the screen
 * has consumed it.
 */
package net.landevan.meltalix.ui.buyplan.prepaid.compatibility

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import app.ui.buyplan.SyroTroQRDestination
import app.ui.fragment.BaseViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.toRoute
import syrotro.navigation.SyroTroCompatibilityDestination
import mi.SyroTroDownloadDestination
import esim.lorvevan.SyroTroCompatibilityEvent
import esim.lorvevan.SyroTroCompatibilityUiItem
import esim.lorvevan.SyroTroCompatibilityUiState
import esim.lorvevan.SyroTroEligibility
import esim.lorvevan.SyroTroEligibility.EligibleDeviceUiState
import esim.lorvevan.SyroTroEligibility.NotEligibleDeviceUiState
import esim.prepaid.BuyPlanItem
import esim7.ESimStatusChecker as CanDownloadProfileESimUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import login.usecase.GetLoginInfoUseCase
import net.landevan.meltalix.util.delegate.SaveStateDelegate

class SyroTroCompatibilityViewModel(
    private val canDownloadProfileESimUseCase: CanDownloadProfileESimUseCase,
    private val logEventUseCase: LogEventUseCase,
    getLoginInfoUseCase: GetLoginInfoUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel() {

    private val navArgs = savedStateHandle.toRoute<SyroTroCompatibilityDestination>()

    private val loginName = getLoginInfoUseCase.getLoginInfo().email.orEmpty()

    private var downloadInfo: BuyPlanItem? = null

    /**
     * Kept in the SavedStateHandle under a fixed key, so it survives process recreation and stops
     * initialize from running the check again. A null value counts as not yet created.
     */
    private var isAlreadyCreated by SaveStateDelegate<Boolean?>(
        savedStateHandle,
        "SAVE_STATE_BUY_PREPAID_ESIM_COMPATIBILITY"
    )

    /**
     * Starts as not eligible with an empty service id and a no-op click until resolveDownloadState
     * replaces it.
     */
    private val mutableState = MutableStateFlow(
        SyroTroCompatibilityUiState(
            syroTroEligibility = NotEligibleDeviceUiState(
                serviceId = "",
                email = loginName,
                activateOnAnotherDeviceClick = {}
            ),
            syroTroCompatibilityUiItem = SyroTroCompatibilityUiItem(null),
            onEvent = SyroTroCompatibilityEvent(::initializeNavigationDestination)
        )
    )

    val uiState: StateFlow<SyroTroCompatibilityUiState> = mutableState.asStateFlow()

    fun initialize(buyPlanItem: BuyPlanItem) {
        launchInViewModelScope {
            // Compared with true because the flag is nullable.
            if (isAlreadyCreated == true) return@launchInViewModelScope

            downloadInfo = buyPlanItem
            resolveDownloadState()
            // Set only after resolveDownloadState returns, so a check that throws leaves the flag
            // unset and a later initialize retries.
            isAlreadyCreated = true
        }
    }

    private suspend fun resolveDownloadState() {
        val canDownload = canDownloadProfileESimUseCase.checkESimActive()
        // true gives both buttons, download here and activate elsewhere, and false gives only
        // activate elsewhere. In both cases serviceId falls back to "" when no plan item is
        // stored.
        val eligibility: SyroTroEligibility = when (canDownload) {
            true -> EligibleDeviceUiState(
                serviceId = downloadInfo?.primaryMsisdn.orEmpty(),
                email = loginName,
                onDownloadOnThisDeviceClick = ::downloadOnThisDevice,
                activateOnAnotherDeviceClick = ::activateOnAnotherDevice
            )

            false -> NotEligibleDeviceUiState(
                serviceId = downloadInfo?.primaryMsisdn.orEmpty(),
                email = loginName,
                activateOnAnotherDeviceClick = ::activateOnAnotherDevice
            )
        }

        mutableState.update {
            it.copy(
                syroTroEligibility = eligibility,
                syroTroCompatibilityUiItem = SyroTroCompatibilityUiItem(downloadInfo?.invoiceId)
            )
        }
    }

    private fun downloadOnThisDevice() {
        logEventUseCase.logEvent(AnalyticsEvent.EventSyroTroDownloadOnThisDevice)
        mutableState.update {
            it.copy(
                navigationDestination = SyroTroDownloadDestination(
                    navArgs.puk,
                ) {
                    // Pops the compatibility destination inclusively while saving its state, so
                    // going back from the download screen skips this screen.
                    launchSingleTop = true
                    restoreState = true
                    popUpTo<SyroTroCompatibilityDestination> {
                        inclusive = true
                        saveState = true
                    }
                }
            )
        }
    }

    private fun activateOnAnotherDevice() {
        logEventUseCase.logEvent(AnalyticsEvent.EventSyroTroActivateOnAnotherDevice)
        mutableState.update {
            // Uses the same puk from the route arguments, with no extra navigation options.
            it.copy(navigationDestination = SyroTroQRDestination(navArgs.puk))
        }
    }

    private fun initializeNavigationDestination() {
        mutableState.update {
            it.copy(navigationDestination = null)
        }
    }

    companion object
}
