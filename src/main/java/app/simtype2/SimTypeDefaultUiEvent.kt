/*
 * Callbacks for the default sim type state: tab clicks by index, and analytics logging.
 */
package app.simtype2

import app.analytics.AnalyticsEvent

data class SimTypeDefaultUiEvent(
    val onTabClick: (Int) -> Unit,
    val logAnalytics: (AnalyticsEvent) -> Unit
)
