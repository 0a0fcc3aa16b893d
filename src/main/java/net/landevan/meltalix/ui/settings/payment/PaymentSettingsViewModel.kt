/*
 * Drives the payment settings screen. It collects payment method results, keeps the first
 * tokenized card as the shown and selected card, and publishes loading, refreshing and content
 * state as LiveData. The button handlers emit navigation triples or back events, which the
 * fragment consumes. initialize starts collecting the results and then requests a refresh of
 * tokenized cards.
 */
package net.landevan.meltalix.ui.settings.payment

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavOptions
import Za.BillDestination
import event.EventChannel
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.subscription.FetchStatusUseCase
import app.subscription.SetPlanUseCase
import app.ui.fragment.BaseViewModel
import payment2.PaymentAction
import paymentmethod.PaymentMethodMapper
import payment2.PaymentMethodUiItem

class PaymentSettingsViewModel(
    private val tokenizedPaymentMethodUiMapper: PaymentMethodMapper,
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val getPaymentMethodsUseCase: FetchStatusUseCase,
) : BaseViewModel() {

    /**
     * Each event is a triple of destination id, optional argument bundle and optional nav options.
     */
    private val navigationEvents = EventChannel<Triple<Int, Bundle?, NavOptions?>>()
    val navigationEventsLiveData: LiveData<Triple<Int, Bundle?, NavOptions?>> = navigationEvents

    private val backEvents = EventChannel<Unit>()
    val backEventsLiveData: LiveData<Unit> = backEvents

    private val loading: MutableLiveData<List<PaymentMethodUiItem>> = MutableLiveData()
    val loadingLiveData: LiveData<List<PaymentMethodUiItem>> = loading

    private val refreshing: MutableLiveData<Boolean> = MutableLiveData()
    val refreshingLiveData: LiveData<Boolean> = refreshing

    private val contentState: MutableLiveData<PaymentAction> = MutableLiveData()
    val contentStateLiveData: LiveData<PaymentAction> = contentState

    /**
     * Holds the id of the tokenized card from the last successful result. The edit and delete
     * handlers pass it as cardId. It becomes an empty string when a result has no tokenized card.
     */
    private var selectedCardId: String = ""

    fun onAddPaymentMethodClick() {
        navigationEvents.value = Triple(BillDestination.ADD_PAYMENT_METHOD, null, null)
    }

    fun onBackClick() {
        backEvents.value = Unit
    }

    fun onEditCardClick() {
        navigationEvents.value = Triple(
            BillDestination.EDIT_CARD,
            bundleOf("cardId" to selectedCardId),
            null
        )
    }

    fun onDeleteCardClick() {
        navigationEvents.value = Triple(
            BillDestination.DELETE_CARD,
            bundleOf("cardId" to selectedCardId),
            null
        )
    }

    fun onAddCardClick() {
        navigationEvents.value = Triple(BillDestination.ADD_CARD, null, null)
    }

    private fun loadPaymentMethods() {

        launchInViewModelScope {
            // Each result from the fetch flow updates the refreshing flag and, for error and
            // success, the content state.
            getPaymentMethodsUseCase.fetch().collect { result ->

                when (result) {
                    PaymentMethodsResult.ErrorPaymentMethodsResult -> {
                        refreshing.value = false
                        // Retry only calls refreshPaymentMethods. It does not start a new
                        // collection of the fetch flow.
                        contentState.value = PaymentAction.Retry(onClick = { refreshPaymentMethods() })
                    }

                    PaymentMethodsResult.LoadingResult -> {
                        refreshing.value = true
                    }

                    is PaymentMethodsResult.PaymentMethodsSuccess -> {

                        refreshing.value = false

                        // Only the first tokenized card is kept. For items [other type, card A,
                        // card B], the screen shows card A and selectedCardId becomes A's id.
                        val item = result.paymentMethodItems.firstOrNull {
                            it.type == PaymentMethodType.TokenizedCardType
                        }

                        val paymentMethod = item?.let { paymentItem ->
                            tokenizedPaymentMethodUiMapper.toPaymentMethod(paymentMethodItem = paymentItem)
                        }

                        selectedCardId = item?.id ?: ""

                        // When no tokenized card is found, listOfNotNull yields an empty list, so
                        // observers receive no items rather than null.
                        loading.value = listOfNotNull(paymentMethod)
                        contentState.value = PaymentAction.Idle
                    }
                }

            }
        }
    }

    private fun refreshPaymentMethods() {
        launchInViewModelScope {
            refreshPaymentMethodsUseCase.setPlan(
                paymentMethod = PaymentMethodType.TokenizedCardType
            )
        }
    }

    /**
     * Starts collecting payment methods first, then requests a refresh of tokenized cards.
     */
    fun initialize() {
        loadPaymentMethods()
        refreshPaymentMethods()
    }
}
