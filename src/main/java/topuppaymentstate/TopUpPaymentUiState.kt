package topuppaymentstate

import androidx.compose.runtime.MutableState
import app.animation.NavigationDestination
import app.topup.paymentresult.TopUpPaymentResultUiState
import jcc.JccWebViewUiState
import kotlinx.coroutines.flow.MutableStateFlow
import payment.selection.PaymentMethodsUiState
import reward.RewardMessage
import topupheader.TopUpHeader
import util.model.TextBuilder

/**
 * The top-up payment step: the number and product paid for, the payment methods, the card gateway's
 * page while it is open, the payment's result, and where the flow goes next.
 */
data class TopUpPaymentUiState(
    val paymentMethodsState: MutableStateFlow<PaymentMethodsUiState>,
    val jccWebViewState: MutableState<JccWebViewUiState?>,
    val paymentResultState: MutableStateFlow<TopUpPaymentResultUiState>,
    val headerState: MutableState<TopUpHeader>,
    val productName: TextBuilder?,
    val msisdn: String?,
    val paymentActions: TopUpPaymentActions,
    val introText: TextBuilder,
    val isLoading: MutableState<Boolean>,
    val confirmLabel: TextBuilder,
    val cancelLabel: TextBuilder,
    val isFromHistory: Boolean = false,
    val navigationDestination: NavigationDestination? = null,
    val rewardMessage: RewardMessage? = null,
)

/** The payment step's own actions: pay with the chosen method, go back, and the navigation done. */
data class TopUpPaymentActions(
    val onPayClick: () -> Unit,
    val onBackClick: () -> Unit,
    val onNavigated: () -> Unit,
)
