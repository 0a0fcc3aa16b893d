/*
 * Dashboard screen state, where only Loaded carries data, in the form of a DashboardInfoItem.
 */
package dashboard.state

sealed class DashboardUiState {
    object Loading : DashboardUiState()
    object Unavailable : DashboardUiState()
    class Loaded(val dashboardInfoItem: DashboardInfoItem) : DashboardUiState()
}
