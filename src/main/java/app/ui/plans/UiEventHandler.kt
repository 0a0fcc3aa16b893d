package app.ui.plans

import app.analytics.AnalyticsEvent

/**
 * The e-shop landing's events: a category card's click reports its analytics event.
 */
class UiEventHandler(
    val onItemClick: (AnalyticsEvent) -> Unit,
)
