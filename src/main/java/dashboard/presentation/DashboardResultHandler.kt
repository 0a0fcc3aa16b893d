/*
 * Routes a PaymentState to exactly one of four caller-supplied callbacks, one per branch, and
 * keeps no state between calls.
 */
package dashboard.presentation

import app.model.DashboardItem
import app.model.DashboardSuccess
import app.model.PaymentState

class DashboardResultHandler {

    fun handleDashboardResult(
        dashboardResult: PaymentState,
        handleLoadingDashboardResult: () -> Unit,
        handleErrorDashboardResult: () -> Unit,
        handleSuccessDashboardResult: (DashboardItem) -> Unit,
        handleErrorDashboardWithTopUp: () -> Unit
    ) {
        when (dashboardResult) {
            PaymentState.Succeeded -> {
                handleLoadingDashboardResult.invoke()
            }

            PaymentState.Pending -> {
                handleErrorDashboardResult.invoke()
            }

            is DashboardSuccess -> {
                // DashboardSuccess is matched by type, so the smart cast lets its dashboardItem be
                // read directly.
                handleSuccessDashboardResult.invoke(
                    dashboardResult.dashboardItem
                )
            }

            // Failed is the only branch that invokes the top-up error callback.
            PaymentState.Failed -> {

                handleErrorDashboardWithTopUp.invoke()
            }
        }.exhaustive
    }

}
