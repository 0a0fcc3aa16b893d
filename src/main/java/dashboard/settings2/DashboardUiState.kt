/*
 * Two states for the dashboard screen: default or error.
 */
package dashboard.settings2

sealed class DashboardUiState {
    data object DefaultState : DashboardUiState()
    data object ErrorState : DashboardUiState()
}
