package payment.selection

import app.payment.model.PaymentMethodUiType
import Za.StringResIds
import util.model.TextBuilder

sealed class PaymentMethodsUiState {
    abstract val isEnabled: Boolean

    data class Default(
        val paymentMethodUiTypeItems: List<PaymentMethodUiType>,
        val onEvent: SelectPaymentMethodDefaultUiEvent,
    ) : PaymentMethodsUiState() {
        /**
         * Only the default state is interactive; the error state reports disabled.
         */
        override val isEnabled: Boolean = true

        val hasValidSelection: Boolean
            get() {
                // Takes the first item whose selected state is true; the cast assumes
                // selectedState holds a Boolean.
                val selectedItem = paymentMethodUiTypeItems.firstOrNull { it.selectedState.value as Boolean }
                // a selected card that is still incomplete does not count as a valid selection
                return selectedItem != null &&
                    (selectedItem as? PaymentMethodUiType.SavedCard)?.isCardExpired != true
            }
    }

    /**
     * Button labels default to shared resources; a null secondary resource means no secondary
     * button text is supplied.
     */
    data class Error(
        val onEvent: SelectPaymentMethodErrorUiEvent,
        val subtitle: TextBuilder? = null,
        val primaryButtonRes: Int = StringResIds.defaultPrimaryButton,
        val secondaryButtonRes: Int? = StringResIds.defaultSecondaryButton,
    ) : PaymentMethodsUiState() {
        override val isEnabled: Boolean = false
    }

    companion object {
        /** The list with its actions, under the name the top-up payment step builds it by. */
        fun Content(
            paymentMethodUiTypeItems: List<PaymentMethodUiType>,
            onEvent: SelectPaymentMethodDefaultUiEvent,
        ): PaymentMethodsUiState = Default(paymentMethodUiTypeItems, onEvent)
    }
}
