/*
 * Loads dashboard info for a product selection, first logging a dashboard-switch analytics event
 * when a single product is chosen; exceptions from either step are caught and debug-logged under
 * the class name.
 */
package app.events

import app.analytics.AnalyticsEvent
import app.logging.Logger
import repository.PhoneNumberRepository
import logging.LogEventUseCase
import dashboard.state.ProductSelection

class EventHandler(
    private val repository: PhoneNumberRepository,
    private val logEventUseCase: LogEventUseCase,
) {
suspend fun execute(selection: ProductSelection = ProductSelection.NoSelection) {
            try {
                if(selection is ProductSelection.SingleProduct){
                logEventUseCase.logEvent(
                    AnalyticsEvent.SwitchDashboard()
                )
                }
                    // Runs for every selection, including the default NoSelection; only the
                    // analytics event depends on the selection type.
                    repository.loadDashboardInfo(selection)
            } catch (ex: Exception) {
                Logger
                    .tagged(EventHandler::class.simpleName.toString())
                    .d(ex)

        }
    }
}
