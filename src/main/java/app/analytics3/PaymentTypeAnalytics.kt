/*
 * Logs one of two caller-supplied analytics events, chosen by whether the plan type is postpaid or
 * prepaid.
 */
package app.analytics3

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import app.plan2.PlanType

class PaymentTypeAnalytics(private val logEventUseCase: LogEventUseCase) {
    fun logPaymentTypeEvent(
        paymentType: PlanType?,
        onEasyPay: AnalyticsEvent,
        onSoeasy: AnalyticsEvent,
    ) {
        // A null plan type matches neither branch, so nothing is logged.
        when (paymentType) {
            is PlanType.Postpaid -> logEventUseCase.logEvent(onEasyPay)
            is PlanType.Prepaid -> logEventUseCase.logEvent(onSoeasy)
        }
    }
}
