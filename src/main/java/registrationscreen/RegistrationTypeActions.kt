/*
 * Wraps the analytics callback; logEvent forwards each event to that callback.
 */
package registrationscreen

import app.analytics.AnalyticsEvent

data class RegistrationTypeActions(val logAnalyticsEvent: (AnalyticsEvent) -> Unit) {
    fun logEvent(event: AnalyticsEvent) = logAnalyticsEvent(event)
}
