/*
 * Groups one dashboard settings snapshot: loading flag, chosen and offered products, save and hint
 * flags, an optional navigation request and events.
 */
package dashboard.settings2

import ui.composable.model.NavigationRequest

data class DashboardSettingsUiStateHolder(
    val state: DashboardUiState,
    val isLoading: Boolean,
    val selectedProducts: List<ProductItem>,
    val availableProducts: List<ProductItem>,
    val canSave: Boolean,
    val showAddHint: Boolean,
    val navigationRequest: NavigationRequest?,
    val events: DashboardSettingsUiEvent,
    )
