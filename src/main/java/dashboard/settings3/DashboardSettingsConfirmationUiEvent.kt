/*
 * Bundles the three callbacks that a dashboard settings confirmation screen can invoke.
 */
package dashboard.settings3

data class DashboardSettingsConfirmationUiEvent(
    val navigateToDashboard: () -> Unit,
    val updateDashboardSettings: () -> Unit,
    val initializeNavigationUiItem: () -> Unit
)
