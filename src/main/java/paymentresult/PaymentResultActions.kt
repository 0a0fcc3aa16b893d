/*
 * Names the result screen's actions: a one-method retry callback and an alias for the success
 * event.
 */
package paymentresult

import app.topup.paymentresult.TopUpPaymentResultSuccessUiEvent

/** Tries the payment again from the payment result screen. */
fun interface RetryAction {
    fun onRetryClick()
}

/** The success screen's actions: analytics, the storage permission, the receipt download. */
typealias SuccessActions = TopUpPaymentResultSuccessUiEvent
