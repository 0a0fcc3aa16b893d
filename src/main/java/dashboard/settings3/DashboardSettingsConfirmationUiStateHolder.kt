/*
 * Pairs a UiStatus with an optional Unit value and the confirmation callbacks.
 */
package dashboard.settings3

data class DashboardSettingsConfirmationUiStateHolder(
    val state: UiStatus,
    val onNavigateToDashboard: Unit?,
    val onEvent: DashboardSettingsConfirmationUiEvent
)
