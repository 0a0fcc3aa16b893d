package app.userpermissions

import ui.composable.model.NavigationRequest

/**
 * A null onNavigate means no navigation is pending; the screen only lists the permission errors.
 */
data class UserPermissionsUiState(
    val userPermissions: List<UserPermissionsError>,
    val onNavigate: NavigationRequest? = null,
    val onEvent: UserPermissionsUiEvent
)
