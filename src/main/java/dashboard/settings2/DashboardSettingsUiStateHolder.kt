package dashboard.settings2

import ui.composable.model.NavigationRequest

/**
 * One snapshot of what the dashboard settings screen shows; user actions go back through onEvent.
 */
data class DashboardSettingsUiStateHolder(
    val state: DashboardUiState,
    val isLoading: Boolean,
    val activeProducts: List<Featured>,
    val deactivateProducts: List<Featured>,
    val isSavedEnable: Boolean,
    val isCustomiseDisable: Boolean,
    val onNavigate: NavigationRequest?,
    val onEvent: DashboardSettingsEventHandler,
    )
