/*
 * Models each state of a payment screen as one variant of a sealed hierarchy, so a `when` over a
 * state can be exhaustive. Every variant carries a back-button flag and a back handler, and most
 * default these to no button and a no-op. The default state holds the list of payment methods and
 * the event callbacks. It also derives whether to hide the primary button, and lists the legal
 * text buttons, from its own data. The other variants hold error, loading and card-authorization
 * data.
 */
package app.payment.ui

import app.navigation.GridPosition
import app.payment.model.PaymentMethodUiType
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType
import util.model.TextBuilder
import Za.StringResIds
import notification.Notification2 as BusinessErrorUiAction
import ui.composable.model.ErrorButtonsUiItem

sealed class PaymentUiState {
    abstract val hasBackButton: Boolean
    abstract val onBackClick: () -> Unit

    data class Default(
        val paymentMethodUiTypeItems: List<PaymentMethodUiType>,
        val price: String?,
        val paymentTitle: TextBuilder,
        val onEvent: BaseESimSelectPaymentMethodUiEvent,
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState() {

        // False when nothing is selected or the selected saved card is selectable
        val hasNoPrimaryButton: Boolean
            get() = paymentMethodUiTypeItems.find { it.selectedState.value }?.let {
                // Only the first selected item counts. A selected item of any type other than
                // SavedCard yields true, and so does a selected saved card whose isSelectable is
                // false.
                !(it is PaymentMethodUiType.SavedCard && it.isSelectable)
            } ?: false

        // A new two-item list is built on each read, with terms of use first and privacy policy
        // second. Each item can be passed unchanged to onTextUiButtonClick.
        val legalButtons: List<BaseESimSelectPaymentMethodTextUiButton>
            get() = listOf(
                BaseESimSelectPaymentMethodTextUiButton(
                    key = "text_button_terms_of_use",
                    text = TextBuilder.ResourceText(StringResIds.term_of_use),
                    preLoginWebUiType = PreLoginWebUiType.ESHOP_TERMS
                ),
                BaseESimSelectPaymentMethodTextUiButton(
                    key = "text_button_privacy policy",
                    text = TextBuilder.ResourceText(StringResIds.privacy_statement),
                    preLoginWebUiType = PreLoginWebUiType.PRIVACY_POLICY
                )
            )
    }

    /**
     * Carries notification actions in place of the error buttons that ErrorPurchase holds. Both
     * the invoice id and the payment id may be null.
     */
    data class BusinessErrorPurchase(
        val errorText: TextBuilder,
        val invoiceId: String?,
        val paymentId: String?,
        val businessErrorUiActions: List<BusinessErrorUiAction>,
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()

    data class Error(
        val onRetryClick: () -> Unit,
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()

    data class Loading(
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()

    data class ErrorPurchase(
        val errorText: TextBuilder,
        val invoiceId: String?,
        val paymentId: String?,
        val errorButtonsUiItems: List<ErrorButtonsUiItem>,
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()

    /**
     * Unlike the other variants, both back-button values have no defaults here, so every caller
     * must supply them.
     */
    data class PaymentError(
        val onRetryClick: () -> Unit,
        override val hasBackButton: Boolean,
        override val onBackClick: () -> Unit
    ) : PaymentUiState()

    /**
     * The result callback receives Any?, so its handler has to check or cast the value itself.
     */
    data class Jcc(
        val authorizationCode: String,
        val paymentId: String,
        val onJccResult: (Any?) -> Unit,
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()

    /**
     * Retry defaults to a no-op, so a caller that omits it gets a retry action that does nothing.
     */
    data class JccError(
        val jccErrorUiState: GridPosition,
        val onRetryClick: () -> Unit = {},
        override val hasBackButton: Boolean = false,
        override val onBackClick: () -> Unit = {},
    ) : PaymentUiState()
}
