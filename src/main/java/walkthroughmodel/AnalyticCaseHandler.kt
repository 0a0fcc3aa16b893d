/*
 * A fun interface, so a Kotlin lambda can stand for it.
 */
package walkthroughmodel

import app.analytics.AnalyticsEvent

/** Takes the analytics events of the walkthrough's buttons. */
fun interface AnalyticCaseHandler {
    fun onEvent(analyticCase: AnalyticsEvent)
}
