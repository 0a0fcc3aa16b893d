package app.subscription

import payment4.PaymentApi as Repository
import timber.log.Timber

// Asks the repository to refresh; failures are only logged

class RefreshUseCase(
    private val repository: Repository,

) {
    /**
     * Any Exception from refresh is logged and swallowed, so callers cannot tell success from
     * failure.
     */
    suspend fun refresh() {
        try {
            repository.loadPaymentMethods()
        } catch (e: Exception) {
            Timber.tag(RefreshUseCase::class.simpleName.toString()).d(e)
        }
    }
}
