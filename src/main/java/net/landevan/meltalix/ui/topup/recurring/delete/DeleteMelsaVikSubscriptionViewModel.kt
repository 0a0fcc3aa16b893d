/*
 * Deletes a recurring top-up subscription for a phone number and exposes the outcome as Compose
 * state for the screen. deleteSubscription logs an analytics event, sets the loading flag and
 * calls the delete use case. On success it publishes a success state and refreshes the
 * subscriptions. On failure it publishes a button state whose click retries with the same number.
 * A null number instead yields a button state whose click emits a Unit event, and resetUiState
 * puts the state back to its default.
 */
package net.landevan.meltalix.ui.topup.recurring.delete

import app.analytics.AnalyticsEvent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.LiveData
import deletesubscription.DeleteRecurringTopUpSubscriptionUseCase
import event.EventChannel
import logging.LogEventUseCase
import net.landevan.meltalix.domain.topup.recurring.subscriptions.RefreshMelsaVikSubscriptionsUseCase
import Za.StringResIds
import app.ui.state.UiState
import app.ui.state.UiState.ButtonUiState
import app.ui.state.UiState.DefaultUiState
import app.ui.state.UiState.SuccessUiState
import subscription.DeleteMelsaVikSubscriptionResult.ErrorResult
import subscription.DeleteMelsaVikSubscriptionResult.SuccessResult
import app.ui.fragment.BaseViewModel

class DeleteMelsaVikSubscriptionViewModel(
    private val deleteMelsaVikSubscriptionUseCase: DeleteRecurringTopUpSubscriptionUseCase,
    private val refreshMelsaVikSubscriptionsUseCase: RefreshMelsaVikSubscriptionsUseCase,
    private val logEventUseCase: LogEventUseCase,
) : BaseViewModel() {

    /**
     * Loading is true from the start of each delete attempt until its result has been applied.
     */
    private val loadingMutable: MutableState<Boolean> = mutableStateOf(false)
    val loading: State<Boolean> = loadingMutable
    private val uiStateMutable: MutableState<UiState> = mutableStateOf(DefaultUiState)
    val uiState: State<UiState> = uiStateMutable
    private val eventChannel = EventChannel<Unit>()
    val events: LiveData<Unit> = eventChannel

    fun resetUiState() {
        uiStateMutable.value = DefaultUiState
    }

    fun deleteSubscription(msisdn: String?) {
        launchInViewModelScope {
            logEventUseCase.logEvent(AnalyticsEvent.AutotopupDelete())
            loadingMutable.value = true
            // There is nothing to delete without a number, so loading is cleared here, because the
            // early return skips the reset at the end.
            if (msisdn == null) {
                loadingMutable.value = false
                uiStateMutable.value = ButtonUiState(
                    onButtonClick = { eventChannel.send(Unit) },
                    count = StringResIds.missingMsisdnMessage,
                )
                return@launchInViewModelScope
            }
            when (deleteMelsaVikSubscriptionUseCase.delete(msisdn)) {
                is SuccessResult -> {
                    // The success state is published before the refresh call, so loading stays
                    // true until that refresh returns.
                    uiStateMutable.value = SuccessUiState
                    refreshMelsaVikSubscriptionsUseCase.refresh()
                }

                is ErrorResult -> uiStateMutable.value = ButtonUiState(
                    onButtonClick = { deleteSubscription(msisdn) },
                    count = StringResIds.deleteFailedMessage,
                    badge = StringResIds.retryLabel,
                )
            }
            // Both the success and error branches reach this reset.
            loadingMutable.value = false
        }
    }
}
