package app.subscription

import app.payment5.PaymentOutcome
import app.payment5.PaymentOutcome.Cancelled
import app.payment5.PaymentOutcome.Pending
import payment4.PaymentApi as Repository
import timber.log.Timber

// Stores the given username and password through the repository; a failure is logged and reported as Pending
class StoreCredentialsUseCase(
    private val repository: Repository
) {
    /**
     * Success maps to Cancelled and any Exception to Pending; callers read these outcomes, not a
     * thrown error.
     */
    suspend fun store(username: String, password: String): PaymentOutcome {
        try {
            repository.updatePaymentMethod(username, password)
            return Cancelled
        } catch (e: Exception) {
            Timber.tag(StoreCredentialsUseCase::class.simpleName.toString()).d(e)
            return Pending
        }
    }
}
