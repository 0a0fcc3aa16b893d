/*
 * Bundles the user-permissions screen's two callbacks into one value.
 */
package app.userpermissions

data class UserPermissionsUiEvent(
    val onContinueClick: () -> Unit,
    val initializeNavigationUiItem: () -> Unit,
)
