/*
 * Holds the state behind the delete-card dialog: a card id, a loading flag, dismiss events and a
 * result action. The fragment supplies the id through setCardId. deleteCard then runs the delete
 * use case on that id inside the view model scope. A CardActionSuccess result refreshes the
 * tokenized card payment methods and publishes Closed; any other result publishes Retry.
 */
package net.landevan.meltalix.ui.settings.payment.deletecard

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment4.ManageCardLoaded as CardActionSuccess
import app.payment4.PaymentMethodType
import app.ui.fragment.BaseViewModel
import app.data.repo.SearchUseCase as DeleteCardUseCase
import event.EventChannel
import payment2.PaymentAction
import app.subscription.SetPlanUseCase as RefreshPaymentMethodsUseCase

internal class DeleteCardConfirmationViewModel(
    private val deleteCardUseCase: DeleteCardUseCase,
    private val refreshPaymentMethodsUseCase: RefreshPaymentMethodsUseCase
) : BaseViewModel() {

    // ____ INIT ____

    // Loading
    private val loadingState = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = loadingState

    // Dismiss of fragment
    private val dismissChannel = EventChannel<Unit>()
    val dismissEvents: LiveData<Unit> = dismissChannel

    // Result (closed or retry)
    private val resultState = MutableLiveData<PaymentAction>()
    val resultLiveData: LiveData<PaymentAction> = resultState

    // Card ID
    private var cardId = ""


    // ____ REQUEST EVENTS ____


    // Dismiss
    fun dismissDialog() {
        // The fragment observes dismissEvents and navigates up when this value arrives.
        dismissChannel.value = Unit
    }

    fun setCardId(cardId: String) {
        this.cardId = cardId
    }

    // Payment
    fun deleteCard() {
        launchInViewModelScope {
            loadingState.value = true

            val action = deleteCardUseCase(cardId)

            when (action) {
                is CardActionSuccess -> {
                    refreshPaymentMethodsUseCase(PaymentMethodType.TokenizedCardType)
                    resultState.value = PaymentAction.Closed
                }

                else -> {
                    // The retry callback calls deleteCard again, so it uses whatever cardId is
                    // stored at click time.
                    resultState.value = PaymentAction.Retry(onClick = { deleteCard() })
                }
            }

            // Reached after either branch, so loading clears for both Closed and Retry results.
            loadingState.value = false
        }
    }

}
