/*
 * Holds permission rows, an optional pending navigation request, and the screen's callbacks.
 */
package app.userpermissions

import app.ui.settings.SettingsUiItem
import ui.composable.model.NavigationRequest

data class UserPermissionsUiState(
    val userPermissions: List<SettingsUiItem>,
    val onNavigate: NavigationRequest? = null,
    val onEvent: UserPermissionsUiEvent
)
