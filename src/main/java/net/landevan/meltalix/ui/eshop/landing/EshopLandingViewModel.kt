/*
 * Holds the landing list as a single DefaultItems state, built at construction from
 * PlanCategory.all. Its event handler routes every analytics event to LogEventUseCase.
 */
package net.landevan.meltalix.ui.eshop.landing

import app.analytics.AnalyticsEvent as AnalyticCase
import app.ui.fragment.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import app.ui.plans.ItemListSection
import app.ui.plans.PlanCategory
import app.ui.plans.UiEventHandler
import logging.LogEventUseCase

internal class EshopLandingViewModel(
    private val logEventUseCase: LogEventUseCase
) : BaseViewModel() {

    /**
     * The handler wraps a reference to logAnalytics, so events raised by the list reach the use
     * case. The state is never replaced after construction.
     */
    private val mutableState = MutableStateFlow(
        ItemListSection.DefaultItems(
            items = PlanCategory.all,
            onEvent = UiEventHandler(::logAnalytics)
        )
    )
    val state: StateFlow<ItemListSection.DefaultItems> = mutableState.asStateFlow()

    private fun logAnalytics(analyticCase: AnalyticCase) {
        logEventUseCase.logEvent(analyticCase)
    }

}
