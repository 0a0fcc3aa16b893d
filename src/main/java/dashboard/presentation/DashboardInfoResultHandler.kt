/*
 * Sends a DashboardUiState to one of three caller-supplied callbacks. Loading runs the loading
 * callback and Unavailable runs the error callback. Loaded passes its item to the success
 * callback.
 */
package dashboard.presentation

import dashboard.state.DashboardInfoItem
import dashboard.state.DashboardUiState

class DashboardInfoResultHandler {

    fun handleDashboardInfoResult(
        dashboardInfoResult: DashboardUiState,
        handleSuccessDashboardInfoResult: (DashboardInfoItem?) -> Unit,
        handleErrorDashboardInfoResult: () -> Unit,
        handleLoadingDashboardInfoResult: () -> Unit
    ) {

        when (dashboardInfoResult) {
            DashboardUiState.Loading -> {
                handleLoadingDashboardInfoResult.invoke()
            }

            DashboardUiState.Unavailable -> {
                handleErrorDashboardInfoResult.invoke()
            }

            is DashboardUiState.Loaded -> {
                // The item is nullable, so the success callback has to accept null even though the
                // state is Loaded.
                handleSuccessDashboardInfoResult.invoke(dashboardInfoResult.dashboardInfoItem)
            }
        }.exhaustive
    }

}
