package app.contacts.select

import com.google.accompanist.permissions.PermissionStatus

/**
 * Callbacks for the denied screen; permissionUpdate also becomes the state's onPermissionUpdate.
 */
data class SelectContactDeniedUiEvent(
    val permissionUpdate: (PermissionStatus) -> Unit,
    val updatePermissionRequested: () -> Unit
)
