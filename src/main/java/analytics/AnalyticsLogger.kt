/*
 * One method takes each AnalyticsEvent, and implementations decide where it goes.
 */
package analytics

import app.analytics.AnalyticsEvent

/** Sends analytics events to an analytics service. */
interface AnalyticsLogger {
    fun logEvent(analyticCase: AnalyticsEvent)
}
