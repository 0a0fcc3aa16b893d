/*
 * Holds the state and texts of a payment-method selection screen: flows for the selection and
 * top-up result, Compose states for the topUpPaymentJcc item, the confirmation item and the
 * loading and close flags, plus fixed labels and phone numbers. The UI reads the flows and
 * MutableState fields and sends actions through onEvent; buildNavigationDestination turns the
 * owner and dependant numbers into a bill-screen request.
 */
package payment.selection

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.core.os.bundleOf
import app.animation.NavigationDestination
import app.fetch.navOptionsOf
import Za.BillDestination
import ui.composable.model.NavigationRequest
import uistate.UiStateFlow
import util.model.TextBuilder

/**
 * As a data class, copy is shallow, so a copy shares the same MutableState and flow objects with
 * the original.
 */
data class SelectPaymentMethodUiStateHolder(
    val selectPaymentMethodUiState: UiStateFlow<SelectPaymentMethodUiState>,
    val topUpPaymentJccUiItem: MutableState<app.animation.BaseUiItem<TextBuilder, PaymentType>>,
    val topUpPaymentResultUiState: UiStateFlow<TopUpPaymentResultUiState>,
    val paymentConfirmationUiItem: MutableState<app.animation.BaseUiItem<Pair<TextBuilder?, TextBuilder?>, Any>>,
    val isLoading: MutableState<Boolean>,
    val loadingText: TextBuilder,
    val title: TextBuilder,
    val selectPaymentMethodButton: TextBuilder,
    val dependantTitle: TextBuilder?,
    val dependantMsisdn: String?,
    val navigationDestination: NavigationDestination? = null,
    val parentNavigation: NavigationRequest? = null,
    val onCloseClick: MutableState<Boolean> = mutableStateOf(false),
    val onEvent: SelectPaymentMethodHolderUiEvent,
    val isFromHistory: Boolean = false,
    val isFromManage: Boolean = false,
    val productOwnerMsisdn: String? = null,
) {
    // Builds the request that opens the bill destination with the owner and dependant numbers as arguments.
    fun buildNavigationDestination(): NavigationRequest {
        val navOptions = navOptionsOf(BillDestination.popUpToId, isClearBackStack = true)
        val backStack = mutableListOf<String>()
        // The list is empty unless isFromHistory is true, in which case it holds the single marker
        // "isFromHistory".
        if (isFromHistory) backStack.add("isFromHistory")
        // A null productOwnerMsisdn or dependantMsisdn is still put under its key as a null value.
        val navArgs = bundleOf(
            "backStack" to backStack.toTypedArray(),
            "msisdn" to productOwnerMsisdn,
            "preSelectedPrepaidMsisdn" to dependantMsisdn
        )
        return NavigationRequest(BillDestination.destinationId, navArgs = navArgs, navOptions = navOptions)
    }
}
