package net.landevan.meltalix.ui.products.tray.account

import app.ui.fragment.BaseViewModel
import user.GetDisplayNameUseCase as DisplayNameUseCase
import app.sync2.InboxCounter
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import app.payment4.PaymentMethodType
import app.payment4.PaymentMethodsResult
import app.subscription.FetchStatusUseCase as GetPaymentMethodsUseCase
import app.subscription.SetPlanUseCase as RefreshPaymentMethodsUseCase
import traymapper.DorraVoItemsUiMapper
import app.ui.dorravo.DorraVoUiState

/**
 * Unified entry point for account tray screen state
 *
 * This ViewModel consolidates all account tray UI logic:
 * - Display name (personalization)
 * - Inbox count
 * - Payment methods count
 *
 * **Component Responsibility:** Orchestration only (no business logic)
 * - Delegates to use cases for data fetching
 * - Delegates to UI mappers for presentation formatting
 * - Manages UI state flow
 */
class DorraVoViewModel constructor(
    private val getDisplayNameUseCase: DisplayNameUseCase,
    private val dorraVoItemsUiMapper: DorraVoItemsUiMapper,
    private val getInboxCountUseCase: InboxCounter,
    private val refreshPaymentMethodsUseCase: RefreshPaymentMethodsUseCase,
    private val getPaymentMethodsUseCase: GetPaymentMethodsUseCase
) : BaseViewModel() {

    private val mutableState = MutableStateFlow(DorraVoUiState())
    val uiState = mutableState.asStateFlow()

    init {
        // This runs once per ViewModel instance. Surviving a configuration change does not trigger
        // another refresh.
        refreshState()
    }

    /**
     * Refreshes tokenized card payment methods and counts them.
     * Returns null when no successful payment methods result is available.
     */
    private suspend fun countPaymentMethods(): Int? {
        val paymentMethodType = PaymentMethodType.TokenizedCardType
        // The refresh is awaited before reading, so the first value emitted by fetch() should
        // reflect the refreshed tokenized cards.
        refreshPaymentMethodsUseCase.setPlan(paymentMethodType)
        val paymentMethodsResult = getPaymentMethodsUseCase.fetch().first()
        return when (paymentMethodsResult) {
            is PaymentMethodsResult.PaymentMethodsSuccess -> {
                // Only tokenized card items are counted. For example, three items of which two are
                // tokenized cards give 2.
                paymentMethodsResult.paymentMethodItems
                    .count { it.type == paymentMethodType }
            }

            else -> null
        }
    }

    /**
     * Refresh all state (display name + inbox count + payment methods)
     *
     * Called once when the ViewModel is created.
     *
     * Behavior:
     * - Updates display name immediately
     * - Updates inbox count and payment methods count together
     */
    private fun refreshState() {
        // The display name is read synchronously, so it is set before the coroutine-loaded counts
        // arrive.
        refreshDisplayName()
        loadDorraVoItems()
    }

    /**
     * Refresh display name
     *
     * Updates ui state with current account name for personalization
     */
    private fun refreshDisplayName() {
        val name = getDisplayNameUseCase.getDisplayName()
        // An empty name becomes null, so the state never carries a blank account name.
        mutableState.update { it.copy(accountName = name.ifEmpty { null }) }
    }

    /**
     * Load updates of account tray items
     *
     * - Updates account tray items with inbox and payment methods counts
     */
    private fun loadDorraVoItems() {
        launchInViewModelScope {
            // Inbox and payment counts are fetched one after the other, so the tray items are
            // published once, with both counts together.
            val inboxCount = getInboxCountUseCase.fetchInboxCount().inboxCount.unread
            val tokenizedCardCount = countPaymentMethods()
            // A null card count reaches the mapper when the payment methods result was not a
            // success.
            val dorraVoItemsUi = dorraVoItemsUiMapper.map(inboxCount, tokenizedCardCount = tokenizedCardCount)
            mutableState.update { it.copy(dorraVoItemsUi = dorraVoItemsUi) }
        }
    }
}
