/*
 * Models the contact selection states, each carrying a permission update handler. Denied takes its
 * handler from its event's permissionUpdate, and LoadingState uses the handler it is given.
 * Callers can therefore call onPermissionUpdate on any state without checking which one it is.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package app.contacts.select

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi

sealed class SelectContactState(
    val onPermissionUpdate: (PermissionStatus) -> Unit
) {

    // Granted states ignore permission updates.
    data class DefaultGranted(
        val contacts: List<SelectContactUiItem>
    ) : SelectContactState(onPermissionUpdate = {})

    data object EmptyGranted : SelectContactState(onPermissionUpdate = {})

    data class Denied(
        val hasAlreadyRequestedPermission: Boolean,
        val onEvent: SelectContactDeniedUiEvent
    ) : SelectContactState(onPermissionUpdate = onEvent.permissionUpdate)

    data class LoadingState(
        val permissionUpdate: (PermissionStatus) -> Unit
    ) : SelectContactState(onPermissionUpdate = permissionUpdate)
}
