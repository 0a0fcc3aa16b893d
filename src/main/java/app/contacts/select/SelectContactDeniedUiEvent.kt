package app.contacts.select

import y4.e_2

/**
 * Callbacks for the denied screen; permissionUpdate also becomes the state's onPermissionUpdate.
 */
data class SelectContactDeniedUiEvent(
    val permissionUpdate: (e_2) -> Unit,
    val updatePermissionRequested: () -> Unit
)
