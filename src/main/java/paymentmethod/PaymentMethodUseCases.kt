/*
 * Names the payment methods' use cases for this package: three are aliases of shared subscription
 * use cases and one is built on the payment repository.
 */
package paymentmethod

import app.subscription.RefreshUseCase
import payment4.PaymentApi

/** Asks the payment repository for the payment methods again (they are published through its state). */
typealias RefreshPaymentMethodsUseCase = app.subscription.SetPlanUseCase

/** The payment repository's published payment methods. */
typealias GetPaymentMethodsUseCase = app.subscription.FetchStatusUseCase

/** Downloads a file (a receipt) from its address under a file name. */
typealias DownloadFileUseCase = app.subscription.StoreCredentialsUseCase

typealias PaymentMethodItem = app.payment4.PaymentMethodItem

/** Drops the published payment methods (they show as loading) before they are asked for again. */
class ClearPaymentMethodsUseCase(repository: PaymentApi) {
    /**
     * Built once per instance from the repository passed to the constructor.
     */
    private val refreshUseCase = RefreshUseCase(repository)

    /**
     * Suspends until refresh returns; each call refreshes again.
     */
    suspend operator fun invoke() = refreshUseCase.refresh()
}
