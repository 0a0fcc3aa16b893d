/*
 * Looks up whether full access is held, then passes that flag and an optional payment method to
 * setAutoRenew. Any exception is logged and swallowed.
 */
package app.subscription

import app.payment4.PaymentMethodType
import payment4.PaymentApi as Repository
import usecase.HasFullAccessUseCase
import timber.log.Timber

class SetPlanUseCase(
    private val repository: Repository,
    private val hasFullAccessUseCase: HasFullAccessUseCase
) {
    suspend fun setPlan(paymentMethod: PaymentMethodType? = null) {
        try {
            val hasFullAccess = hasFullAccessUseCase.invoke()
            repository.setAutoRenew(hasFullAccess, paymentMethod)
        } catch (error: Exception) {
            Timber.tag(SetPlanUseCase::class.simpleName.toString()).d(error)
        }
    }


    /**
     * Lets callers invoke the use case directly, like a function.
     */
    suspend operator fun invoke(paymentMethod: PaymentMethodType? = null) = setPlan(paymentMethod)
}
