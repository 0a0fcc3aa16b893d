/*
 * Turns a payment return URI into a navigation destination held in Compose state. handleReturnUri
 * runs in the view-model scope and skips any URI whose deep-link form differs from the payment
 * deep link. For a matching URI it maps the status, code and invoiceId query parameters, and polls
 * the payment status by paymentId when the mapper yields Orders. reset restores Search, the
 * initial value.
 */
package net.landevan.meltalix.ui.web.jcc

import android.net.Uri
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import event.EventChannel
import extensions.toDeepLinkUri
import app.logging.Logger
import mapper.JccWebViewUiMapper
import app.navigation.DeepLink
import app.navigation.Destination
import app.payment.PaymentStatusPoller
import app.ui.fragment.BaseViewModel

class JccWebViewModel(
    private val jccWebViewUiMapper: JccWebViewUiMapper,
    private val getPaymentStatusUseCase: PaymentStatusPoller
) : BaseViewModel() {

    /**
     * Only reset and handleReturnUri write this; uiState exposes it read-only.
     */
    private val state: MutableState<Destination> = mutableStateOf(Destination.Search)
    val uiState: State<Destination>
        get() = state

    private val eventHolder: EventChannel<Unit> = EventChannel()
    private val events: LiveData<*> = eventHolder

    fun reset() {
        state.value = Destination.Search
    }

    fun handleReturnUri(
        uri: Uri,
        paymentId: String
    ) {
        launchInViewModelScope {
            // For any other URI the state stays as it was.
            if (uri.toDeepLinkUri() == DeepLink.PaymentDeepLink.uri) {
                val status = uri.getQueryParameter("status")
                val code = uri.getQueryParameter("code")
                val invoiceId = uri.getQueryParameter("invoiceId")

                Logger.tagged(JccWebViewModel::class.java.simpleName).d(
                    "JCC Result \n full URI:" + "$uri \n status: $status, code: $code, invoiceId: $invoiceId"
                )
                val newState = jccWebViewUiMapper.mapResult(status, code, invoiceId)
                // Every destination other than Orders is stored as is.
                if (newState != Destination.Orders) {
                    state.value = newState
                } else {
                    // The result is not final yet, so the payment status is requested
                    val paymentStatusResult = getPaymentStatusUseCase.pollPaymentStatus(paymentId)
                    // invoiceId comes from the URI and is null if that query parameter was
                    // missing.
                    state.value = jccWebViewUiMapper.mapStatusResult(paymentStatusResult, invoiceId)
                }
            }
        }
    }
}
