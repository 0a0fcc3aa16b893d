/*
 * Sends each analytics event to Firebase Analytics under its name, with its params converted to a
 * Bundle, then logs it at debug level.
 */
package analytics.firebase

import android.content.Context
import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import app.fetch.toBundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.Logger

class FirebaseAnalyticsLogger(
    private val context: Context
) : AnalyticsLogger {

    override fun logEvent(analyticCase: AnalyticsEvent) {
        FirebaseAnalytics.getInstance(context)
            .logEvent(
                analyticCase.name,
                analyticCase.params.toBundle()
            )
        // Runs only after the Firebase call returns without throwing.
        Logger.tagged(FirebaseAnalyticsLogger::class.simpleName.toString())
            .d("Firebase ${analyticCase.name} - ${analyticCase.params}")
    }

}
