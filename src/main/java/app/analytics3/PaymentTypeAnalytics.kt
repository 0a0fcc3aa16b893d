package app.analytics3

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase
import app.plan2.PlanType

internal class PaymentTypeAnalytics(private val logEventUseCase: LogEventUseCase) {
    fun logPaymentTypeEvent(
        planType: PlanType?,
        postpaidAnalyticCase: AnalyticsEvent.PaymentTypeMetrics,
        prepaidAnalyticCase: AnalyticsEvent.PaymentTypeMetrics,
    ) {
        // A null or other plan type logs nothing.
        when (planType) {
            is PlanType.Postpaid -> logEventUseCase.logEvent(postpaidAnalyticCase)
            is PlanType.Prepaid -> logEventUseCase.logEvent(prepaidAnalyticCase)
        }
    }
}
