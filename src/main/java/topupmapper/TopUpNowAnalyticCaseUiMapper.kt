/*
 * Maps each DigitalOption subtype to a new analytics event instance; the when has no else branch,
 * so a new subtype stops compilation here.
 */
package topupmapper

import app.analytics.AnalyticsEvent
import evbevo.DigitalOption

/** The top-up's analytics case for the digital option it was started with; none without one. */
class TopUpNowAnalyticCaseUiMapper {
    fun map(source: DigitalOption?): AnalyticsEvent? = when (source) {
        is DigitalOption.Plan -> AnalyticsEvent.TopupNowDigitalAmount()
        is DigitalOption.Combo -> AnalyticsEvent.TopupNowDigitalCombo()
        is DigitalOption.Other -> AnalyticsEvent.TopupNowDigitalOther()
        // A flow started without a digital option logs no case.
        null -> null
    }
}
