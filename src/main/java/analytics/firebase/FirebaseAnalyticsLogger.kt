package analytics.firebase

import android.content.Context
import analytics.AnalyticsLogger
import app.analytics.AnalyticsEvent
import app.fetch.MapToBundle
import com.google.firebase.analytics.FirebaseAnalytics
import app.logging.a_2

class FirebaseAnalyticsLogger(
    private val context: Context
) : AnalyticsLogger {

    override fun logEvent(analyticCase: AnalyticsEvent) {
        // The instance is looked up on every event rather than held, so only the context is kept.
        FirebaseAnalytics.getInstance(context)
            .a(
                analyticCase.name,
                MapToBundle.toBundle(analyticCase.params)
            )
        // The event name and raw params are also written to the debug log after sending.
        a_2.a.g(FirebaseAnalyticsLogger::class.simpleName.toString())
            .c("Firebase ${analyticCase.name} - ${analyticCase.params}")
    }

}
