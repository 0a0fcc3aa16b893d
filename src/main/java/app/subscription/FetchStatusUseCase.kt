package app.subscription

import app.payment4.PaymentMethodsResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import payment4.PaymentApi as Repository
import timber.log.Timber

// Exposes the repository's flow, or a flow holding the error result if that fails
class FetchStatusUseCase(
    private val repository: Repository
) {
    /**
     * On failure the caller gets a fixed flow that holds Error and never emits again, so it will
     * not recover without calling fetch again.
     */
    fun fetch(): StateFlow<PaymentMethodsResult> {
        try {
            return repository.paymentState
        } catch (error: Exception) {
            Timber.tag(FetchStatusUseCase::class.simpleName.toString()).d(error)
            return  MutableStateFlow(PaymentMethodsResult.ErrorPaymentMethodsResult).asStateFlow()
        }
        }

}
