/*
 * Logs the given event with two parameters, topup_amount and payment_method, both passed on as
 * strings without formatting.
 */
package topupevent

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase

/** Logs a paid top-up: the kind of top-up with its amount and the payment method. */
class LogTopUpNowEventUseCase(private val logEventUseCase: LogEventUseCase) {
    operator fun invoke(topUpNowCase: AnalyticsEvent, amount: String, paymentMethod: String) {
        logEventUseCase.logEvent(topUpNowCase, mapOf("topup_amount" to amount, "payment_method" to paymentMethod))
    }
}
