package logging

import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent

class LogEventUseCase(private val analyticsLogger: AnalyticsLogger) {

    fun logEvent(analyticCase: AnalyticsEvent) {
        analyticsLogger.logEvent(analyticCase)
    }
}
