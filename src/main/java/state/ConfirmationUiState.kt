/*
 * Bundles the status, a nullable Unit acting as a presence flag, and callbacks; as data classes
 * compare lambdas by reference, rebuilding the actions makes otherwise equal states differ.
 */
package state

/** The dashboard settings confirmation: the save's status and a pending tap on the dashboard button. */
data class ConfirmationUiState(
    val status: UiStatus,
    val event: Unit?,
    val actions: ConfirmationActions,
)

/** Saving, not saved (the backend refused or failed), saved. */
sealed class UiStatus {
    data object Loading : UiStatus()
    data object Pending : UiStatus()
    data object Completed : UiStatus()
}

/** What the confirmation screen can ask of its view model. */
data class ConfirmationActions(
    val onDashboardClick: () -> Unit,
    val updateDashboardSettings: () -> Unit,
    val initializeNavigationUiItem: () -> Unit,
)
