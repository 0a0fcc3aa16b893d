package review

import android.content.SharedPreferences
import app.analytics.AnalyticsEvent
import app.review.ReviewAppType
import logging.LogEventUseCase

/**
 * Awards a review point for a completed transaction; when the points reach the review threshold
 * they start again and the caller's review step runs.
 */
class HandleReviewAppPointsUseCase(
    private val preferences: SharedPreferences,
    private val logEventUseCase: LogEventUseCase,
) {
    operator fun invoke(originSource: String, onReviewNotAvailable: () -> Unit) {
        logEventUseCase.logEvent(AnalyticsEvent.ReviewAppAwardPoint(originSource))
        val points = preferences.getInt(KEY_POINTS, 0) + 1
        val reached = points >= POINTS_FOR_REVIEW
        preferences.edit().putInt(KEY_POINTS, if (reached) 0 else points).apply()
        if (reached) onReviewNotAvailable()
    }

    /** A page of the given type was opened: it counts as a completed transaction of that point type. */
    fun handle(reviewAppType: ReviewAppType, pointType: String, onReviewNotAvailable: () -> Unit) =
        invoke(pointType, onReviewNotAvailable)

    companion object {
        const val KEY_POINTS = "PREFS_REVIEW_APP_POINTS"
        const val POINTS_FOR_REVIEW = 3
    }
}
