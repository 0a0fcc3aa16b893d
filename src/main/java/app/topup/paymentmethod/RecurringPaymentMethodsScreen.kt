package app.topup.paymentmethod

import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import app.animation.NavigationDestination
import topuppaymentstate.TopUpPaymentUiState

/**
 * The payment step in the form the recurring top-up's route (`app.topup.recurring3`) calls it: its
 * state's current value, the flow's bundle id and where the flow was opened from. The step is drawn
 * as the top-up's; [navigationProvider], [isFromHistory] and [isFromManage] are not read.
 */
@Suppress("UNUSED_PARAMETER")
@Composable
fun selectPaymentMethodScreen(
    viewState: TopUpPaymentUiState,
    navigationProvider: String?,
    isFromHistory: Boolean,
    isFromManage: Boolean,
    onNavigate: (NavigationDestination) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
    onParentNavigate: (NavigationDestination) -> Unit,
) = selectPaymentMethodScreen(
    uiState = rememberUpdatedState(viewState),
    title = null,
    canChooseOther = false,
    ownTopupFlow = false,
    onTopUpNavigate = onNavigate,
    navigateToHome = onCloseClick,
    onBackClick = onBackClick,
    parentDestinationNavigation = onParentNavigate,
)
