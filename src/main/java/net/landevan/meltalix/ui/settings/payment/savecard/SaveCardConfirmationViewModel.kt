/*
 * Drives the save-card confirmation dialog: submitCard runs the card sync and publishes the
 * outcome as a PaymentAction in buttonState, alongside a loading flag. A JccCardAction result
 * yields a JccResult whose callback is handleJccResult, and any other result yields a Retry that
 * submits again. handleJccResult maps the returned destination to further button states, and
 * dismiss and error navigation go out through the channels the fragment observes.
 */
package net.landevan.meltalix.ui.settings.payment.savecard

import app.data.repo.SyncUseCase
import app.analytics.AnalyticsEvent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.fragment.BaseViewModel
import Za.BillDestination
import logging.LogEventUseCase
import event.EventChannel
import app.navigation.GridPosition
import app.navigation.Destination as JccWebViewUiResult
import ui.composable.model.NavigationRequest as NavigationUiItem
import app.payment4.ManageCardLoaded as JccCardAction
import app.payment4.PaymentMethodType
import app.subscription.SetPlanUseCase
import review.HandleReviewAppPointsUseCase
import payment2.PaymentAction

class SaveCardConfirmationViewModel(
    private val addCardUseCase: SyncUseCase,
    private val refreshPaymentMethodsUseCase: SetPlanUseCase,
    private val logEventUseCase: LogEventUseCase,
    private val handleReviewAppPointsUseCase: HandleReviewAppPointsUseCase,
) : BaseViewModel() {
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableDismissEvents = EventChannel<Unit>()
    val dismissEvents: LiveData<Unit> = mutableDismissEvents

    /**
     * Null until the first result arrives; after that every sync or callback result overwrites it,
     * so it always reflects the latest step.
     */
    private val mutableButtonState = MutableLiveData<PaymentAction?>()
    val buttonState: LiveData<PaymentAction?> = mutableButtonState

    private val mutableNavigation = EventChannel<NavigationUiItem>()
    val navigation: LiveData<NavigationUiItem> = mutableNavigation

    fun dismissDialog() {
        mutableDismissEvents.value = Unit
    }

    fun submitCard() {
        launchInViewModelScope {
            // Set before the suspending sync and cleared after buttonState is updated, so
            // observers see loading while the sync is in progress.
            mutableLoading.value = true

            when (val action = addCardUseCase.sync()) {
                is JccCardAction -> {
                    mutableButtonState.value = PaymentAction.JccResult(
                        action.item.authorizationCode,
                        action.item.paymentId,
                        ::handleJccResult
                    )
                }

                else -> {
                    // Retrying submits the card again
                    mutableButtonState.value = PaymentAction.Retry {
                        // Calls submitCard again, which launches a new coroutine, so a retry shows
                        // loading again and replaces buttonState with the new outcome.
                        submitCard()
                    }
                }
            }

            mutableLoading.value = false
        }
    }

    /**
     * Takes the result as Any? and matches it against the JccWebViewUiResult cases; values of any
     * other type reach the empty else branch.
     */
    private fun handleJccResult(jccWebViewUiResult: Any?) {
        launchInViewModelScope {
            when (jccWebViewUiResult) {
                is JccWebViewUiResult.Detail -> {
                    // On a Detail result the event is logged and setPlan runs with
                    // TokenizedCardType before buttonState becomes Closed; the review-points
                    // handler runs last, and only its failure navigates to the error dialog.
                    logEventUseCase.logEvent(AnalyticsEvent.AddPaymentMethod())
                    refreshPaymentMethodsUseCase.setPlan(PaymentMethodType.TokenizedCardType)
                    mutableButtonState.value = PaymentAction.Closed
                    handleReviewAppPointsUseCase.handle(
                        source = "save card",
                        onFailure = {
                            mutableNavigation.value = NavigationUiItem(BillDestination.ErrorDialog)
                        }
                    )
                }

                // Each remaining known result becomes a Retry tagged with a grid position; Cart,
                // Settings and Help share BottomRight.
                JccWebViewUiResult.Profile -> {
                    mutableButtonState.value = PaymentAction.Retry(GridPosition.MiddleRight)
                }

                JccWebViewUiResult.Home -> {
                    mutableButtonState.value = PaymentAction.Retry(GridPosition.TopRight)
                }

                JccWebViewUiResult.Cart,
                JccWebViewUiResult.Settings,
                JccWebViewUiResult.Help -> {
                    mutableButtonState.value = PaymentAction.Retry(GridPosition.BottomRight)
                }

                JccWebViewUiResult.Account -> {
                    mutableButtonState.value = PaymentAction.Retry(GridPosition.BottomCenter)
                }

                else -> {
                    // Other results need no action
                }
            }
        }
    }
}
