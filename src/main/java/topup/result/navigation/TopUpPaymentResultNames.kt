package topup.result.navigation

import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.ui.topup.current.selectpaymentmethod.TopUpSelectPaymentMethodViewModel
import topuppaymentstate.TopUpPaymentUiState

/** The payment step's state, as the result route reads it. */
fun TopUpSelectPaymentMethodViewModel.uiState(): StateFlow<TopUpPaymentUiState> = uiState
