/*
 * Drives a screen where the user enters a one-time code to activate a bill. `initialize` stores
 * the bill id and extras, then starts watching the code field. `activateBill` submits the current
 * text and maps the result to a PIN status. On success it also refreshes the bill and publishes a
 * navigation request built from the stored extras. `activateBill` relies on `initialize` having
 * run first; otherwise it uses empty and zero defaults.
 */
package net.landevan.meltalix.ui.billing.alritia.activate

import app.analytics.AnalyticsEvent
import android.os.Bundle
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import billdetails.RefreshBillDetailsUseCase
import billing.ActivateAlriTiaResult
import event.EventChannel
import app.checkout.BillingStatusFetcher as ActivateAlriTiaUseCase
import app.checkout.PurchaseRequestBuilder as GetAlriTiaOtpDestinationUseCase
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import logging.LogEventUseCase
import Za.BillDestination
import alritia.pin.status.AlriTiaPinUiStatus
import ui.composable.model.NavigationRequest

internal class ActivateAlriTiaViewModel(
    private val activateAlriTiaUseCase: ActivateAlriTiaUseCase,
    private val getAlriTiaOtpDestinationUseCase: GetAlriTiaOtpDestinationUseCase,
    private val refreshBillDetailsUseCase: RefreshBillDetailsUseCase,
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    /**
     * Carries no data; each `fireTrigger` call pushes a `Unit` so observers can react to the call
     * itself.
     */
    private val mutableTriggerEvent = EventChannel<Unit>()
    val triggerEvent: LiveData<Unit> = mutableTriggerEvent

    private val mutableUiState = EventChannel<AlriTiaPinUiStatus>()
    val uiState: LiveData<AlriTiaPinUiStatus> = mutableUiState

    private val mutableBillResult = EventChannel<NavigationRequest>()
    val billResult: LiveData<NavigationRequest> = mutableBillResult

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Set only by `initialize` and read only by `activateBill` when building the navigation
     * request.
     */
    private var billId = ""
    private var startDate: Long = 0
    private var endDate: Long = 0
    private var totalAfterTax: Double = 0.0
    private var productId = ""

    val otpInput = TextFieldState()

    // Emits SuccessStatus every time the entered code changes.
    private suspend fun observeOtpInput() {
        // `snapshotFlow` emits the current text when collection starts, so the success status is
        // also set once right after `initialize`.
        snapshotFlow { otpInput.text }
            .collectLatest {
                mutableUiState.value = AlriTiaPinUiStatus.SuccessAlriTiaPinUiStatus
            }
    }

    fun initialize(billId: String, extras: Bundle?) {
        launchInViewModelScope {
            this.billId = billId
            // With a null Bundle every `?:` fallback applies: dates 0, total 0.0 and `productId`
            // "".
            startDate = extras?.getLong("startDate") ?: 0
            endDate = extras?.getLong("endDate") ?: 0
            // The total is read as a Float from the Bundle and widened to Double.
            totalAfterTax = extras?.getFloat("totalAfterTax")?.toDouble() ?: 0.0
            productId = extras?.getString("productId").orEmpty()
            // This collector keeps suspending inside the launched coroutine, so it runs for as
            // long as that scope lives.
            observeOtpInput()
        }
    }

    fun fireTrigger() {
        mutableTriggerEvent.value = Unit
    }

    fun activateBill() {
        launchInViewModelScope {
            mutableLoading.value = true
            val otp = otpInput.text.toString()

            // Success, invalid PIN and any other result map to the Success, Invalid and Error
            // statuses respectively.
            when (val personalInfo = activateAlriTiaUseCase(otp)) {
                is ActivateAlriTiaResult.SuccessActivateAlriTiaResult -> {
                    logEventUseCase(AnalyticsEvent.BillAlriTiaPinSubmitted(), send = true)
                    mutableUiState.value = AlriTiaPinUiStatus.SuccessAlriTiaPinUiStatus
                    // The refresh is called before `billResult` is set, so the bill is refreshed
                    // before navigation is requested.
                    refreshBillDetailsUseCase.invoke(billId)
                    mutableBillResult.value = getAlriTiaOtpDestinationUseCase.invoke(
                        startDate = startDate,
                        endDate = endDate,
                        totalAfterTax = totalAfterTax,
                        productId = productId,
                        BillDestination.destinationId
                    )
                }
                is ActivateAlriTiaResult.InvalidPinActivateAlriTiaResult -> mutableUiState.value =
                    AlriTiaPinUiStatus.InvalidAlriTiaPinUiStatus
                else -> mutableUiState.value = AlriTiaPinUiStatus.ErrorAlriTiaPinUiStatus
            }
            // On every branch, loading stays true for a further 300 ms after the status is set.
            delay(300)
            mutableLoading.value = false
        }
    }
}
