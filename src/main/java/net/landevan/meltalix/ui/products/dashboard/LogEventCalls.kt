package net.landevan.meltalix.ui.products.dashboard

import app.analytics.AnalyticsEvent
import logging.LogEventUseCase

/** LogEventUseCase's invoke(event, send) in the form DashboardViewModel calls it. */
internal fun LogEventUseCase.logEvent(event: AnalyticsEvent, shouldSend: Boolean) = invoke(event, shouldSend)
