/*
 * Looks up the card being replaced and drives the confirmation dialog through LiveData states. The
 * fragment sets the card id first. replaceCard then calls the lookup, with loadingState set true
 * before the call and false after it. It publishes either a JccResult, which carries the
 * authorization code, the payment id and handleJccResult as its callback, or a Retry that runs
 * replaceCard again. handleJccResult turns the returned Destination into a dialog state. Dismiss
 * and navigation go out through one-shot event channels.
 */
package net.landevan.meltalix.ui.settings.payment.replacecard

import review.HandleReviewAppPointsUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import app.payment4.PaymentMethodType
import app.payment4.ManageCardLoaded as Success
import event.EventChannel
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.navigation.GridPosition
import app.navigation.Destination as JccWebViewUiResult
import payment2.PaymentAction
import app.data.repo.LookupUseCase
import app.subscription.SetPlanUseCase

class ReplaceCardConfirmationViewModel(
    private val replaceCardUseCase: LookupUseCase,
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase
) : BaseViewModel() {

    private val loadingState = MutableLiveData<Boolean>()
    val loadingData: LiveData<Boolean> = loadingState

    private val dismissChannel = EventChannel<Unit>()
    val dismissEvents: LiveData<Unit> = dismissChannel

    private val dialogState = MutableLiveData<PaymentAction>()
    val dialogStateData: LiveData<PaymentAction> = dialogState

    /**
     * Empty until setCardId runs; replaceCard looks up whatever value is held when its coroutine
     * starts.
     */
    private var cardId = ""

    private val navigationChannel = EventChannel<NavigationUiItem>()
    val navigationEvents: LiveData<NavigationUiItem> = navigationChannel

    fun dismissDialog() {
        dismissChannel.value = Unit
    }

    fun setCardId(cardId: String){
        this.cardId = cardId
    }

    fun replaceCard(): kotlinx.coroutines.Job = launchInViewModelScope{
        loadingState.value = true
        // Any result other than Success leads to Retry, whose lambda starts a new replaceCard job.
        when (val result = replaceCardUseCase.find(cardId)) {
            is Success -> {
                dialogState.value = PaymentAction.JccResult(
                    result.item.authorizationCode,
                    result.item.paymentId,
                    ::handleJccResult
                )
            }

            else -> {
                dialogState.value = PaymentAction.Retry { replaceCard() }
            }
        }
        loadingState.value = false
    }

    /**
     * The result is typed Any?, so null or any unmatched value falls to the else branch and leaves
     * the dialog state unchanged.
     */
    private fun handleJccResult(result: Any?) {
        launchInViewModelScope {
            when (result) {
                is JccWebViewUiResult.Detail -> {
                    // Payment methods are refreshed for the tokenized card type before the dialog
                    // is closed.
                    refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType)
                    dialogState.value = PaymentAction.Closed

                    // The card-replaced destination is sent only from the onReviewNotAvailable
                    // callback; otherwise the review use case handles what follows.
                    handleReviewAppPointsUseCase(
                        originSource = "replace card",
                        onReviewNotAvailable = {
                            navigationChannel.value = NavigationUiItem(BillDestination.cardReplaced)
                        }
                    )

                }

                JccWebViewUiResult.Profile -> {
                    dialogState.value = PaymentAction.Retry(GridPosition.MiddleRight)
                }

                JccWebViewUiResult.Home -> {
                    dialogState.value = PaymentAction.Retry(GridPosition.TopRight)
                }

                // Cart, Settings and Help share the BottomRight retry position, while Profile,
                // Home and Account each get their own position.
                JccWebViewUiResult.Cart,
                JccWebViewUiResult.Settings,
                JccWebViewUiResult.Help -> {
                    dialogState.value = PaymentAction.Retry(GridPosition.BottomRight)
                }

                JccWebViewUiResult.Account -> {
                    dialogState.value = PaymentAction.Retry(GridPosition.BottomCenter)
                }

                // Remaining results need no action
                else -> {}
            }
        }
    }
}
