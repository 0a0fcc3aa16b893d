/*
 * Wraps the analytics logger in overloads that send an event as it is, wrap it with extra string
 * parameters, or send it only when a flag is true. The invoke operators let callers use an
 * instance like a function. Every path ends in analyticsLogger.logEvent.
 */
package logging

import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent

class LogEventUseCase(private val analyticsLogger: AnalyticsLogger) {

    fun logEvent(analyticCase: AnalyticsEvent) {
        analyticsLogger.logEvent(analyticCase)
    }

    /** The event with these parameters added to its own. */
    fun logEvent(event: AnalyticsEvent, parameters: Map<String, String>) {
        analyticsLogger.logEvent(AnalyticsEvent.WithParameters(event, parameters))
    }

    /** The event with [params] added, sent only when [shouldLogFirebase] is true. */
    fun logEvent(event: AnalyticsEvent, params: Map<String, String> = emptyMap(), shouldLogFirebase: Boolean) {
        // With the flag true, an empty map sends the bare event and a non-empty map wraps it in
        // WithParameters. With the flag false, nothing is sent.
        if (shouldLogFirebase) if (params.isEmpty()) logEvent(event) else logEvent(event, params)
    }

    operator fun invoke(event: AnalyticsEvent, parameters: Map<String, String>) = logEvent(event, parameters)

    /** The event, sent only when [send] is true. */
    operator fun invoke(event: AnalyticsEvent, send: Boolean) {
        if (send) logEvent(event)
    }

    /** The same as invoke(event, send), under the name the bill details view model calls. */
    fun logEvent(event: AnalyticsEvent, trackEvent: Boolean) = invoke(event, trackEvent)

    operator fun invoke(event: AnalyticsEvent) = logEvent(event)
}
