package welcomemodel

import app.analytics.AnalyticsEvent

/** Takes the analytics events of the welcome screen's buttons. */
fun interface ConnectivityHandler {
    fun onAnalyticsEvent(analyticCase: AnalyticsEvent)
}
