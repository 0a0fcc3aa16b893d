/*
 * Forwards analytics events to AnalyticsClient only when the once-per-process sampling flag is on
 * and the event name contains "gps". All other events are silently dropped.
 */
package app.analytics2

import analytics.AnalyticsClient
import android.content.Context
import android.os.Bundle
import kotlin.random.Random

class GpsEventLogger(context: Context) {
    companion object {
        // Включается лишь для малой случайной доли процессов (примерно 1 из 10 000).
        private val logEnabled: Boolean = Random.nextDouble() <= 0.0001
    }

    private val logger: AnalyticsClient = AnalyticsClient(context)

    /**
     * This is a case-sensitive substring test, and a null name yields false.
     */
    private fun isGpsEvent(event: String?): Boolean =
        event?.let { it.contains("gps") } == true

    fun logEvent(event: String?, params: Bundle?) {
        if (logEnabled) {
            if (isGpsEvent(event)) logger.logEvent(event, params)
        }
    }
}
