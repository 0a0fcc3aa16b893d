/*
 * Shared logic for screens that pick an eSIM payment method. A subclass supplies the mutable
 * holder flow and the default payment setup. This class exposes that flow read-only, can put the
 * setup back, and moves the selection from the old method to the clicked one. Selection is only
 * read while the holder's state is the Default variant.
 */
package net.landevan.meltalix.ui.esim.selectpayment

import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.payment.model.PaymentMethodUiType
import app.payment.ui.BaseESimSelectPaymentMethodUiStateHolder
import app.payment.ui.PaymentUiState
import net.landevan.meltalix.ui.web.prelogin.model.PreLoginWebUiType

abstract class SelectPaymentBaseViewModel : BaseViewModel() {
    protected abstract fun getStateFlow(): MutableStateFlow<BaseESimSelectPaymentMethodUiStateHolder>
    abstract val paymentSetup: PaymentUiState.Default

    /**
     * Null whenever the holder is in any state other than Default, so selection lookups then find
     * nothing.
     */
    private val successState: PaymentUiState.Default?
        get() = getStateFlow().value.baseESimSelectPaymentMethodUiState as? PaymentUiState.Default

    /**
     * Returns the first item whose selectedState is true, or null if none is selected or the state
     * is not Default.
     */
    private fun findSelectedPaymentMethod(): PaymentMethodUiType? =
        successState?.paymentMethodUiTypeItems?.find { it.selectedState.value }

    // Puts the payment setup state back, leaving the rest of the holder as it is
    protected fun backToDefaultState() {
        getStateFlow().update { it.copy(baseESimSelectPaymentMethodUiState = paymentSetup) }
    }

    val uiState: StateFlow<BaseESimSelectPaymentMethodUiStateHolder>
        get() = getStateFlow().asStateFlow()

    abstract fun onPaymentMethodLoaded(validationToken: String?)
    abstract fun onPaymentMethodRendered(validationToken: String?)
    abstract fun onTextUiButtonClick(preLoginWebUiType: PreLoginWebUiType)

    /**
     * Always runs the loaded hook before the rendered hook and passes both the same token, which
     * is null by default.
     */
    protected fun loadPaymentMethods(validationToken: String? = null) {
        onPaymentMethodLoaded(validationToken)
        onPaymentMethodRendered(validationToken)
    }

    /**
     * Clears the old selection before setting the new one, so clicking the already selected item
     * leaves it selected. When the state is not Default nothing is cleared, but the clicked item
     * is still marked.
     */
    protected fun onPaymentMethodClick(paymentMethodUiType: PaymentMethodUiType) {
        findSelectedPaymentMethod()?.selectedState?.value = false
        paymentMethodUiType.selectedState.value = true
    }
}
