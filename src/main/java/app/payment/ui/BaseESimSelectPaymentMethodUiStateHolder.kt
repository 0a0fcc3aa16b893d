/*
 * Bundles the payment-method screen's PaymentUiState and its event callbacks with optional fields
 * that all default to null; the Unit? fields carry no data and can only be present or absent.
 */
package app.payment.ui

import app.animation.NavigationDestination
import esim.prepaid.PurchaseESimInfo
import ui.composable.model.NavigationRequest

data class BaseESimSelectPaymentMethodUiStateHolder(
    val baseESimSelectPaymentMethodUiState: PaymentUiState,
    val onEvent: BaseESimSelectPaymentMethodUiStateHolderEvent,
    val parentNavigation: NavigationRequest? = null,
    val navigateDestination: NavigationDestination? = null,
    val callUs: String? = null,
    val closeSyroTro: Unit? = null,
    val updatePurchaseESimInfo: PurchaseESimInfo? = null,
    val navigateToSoltaRoConfirmation: PaymentInfoUiModel? = null,
    val openOnExternalBrowser: Int? = null,
    val navigateBack: Unit? = null
)
