package welcomemodel

import app.analytics.AnalyticsEvent

/** Takes the analytics events of the welcome screen's buttons. */
class ConnectivityHandler(val onAnalyticsEvent: (AnalyticsEvent) -> Unit)
