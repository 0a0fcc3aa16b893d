/*
 * Bundles two callbacks for the denied state: one receives a new permission status, the other
 * records that permission was requested.
 */
@file:OptIn(ExperimentalPermissionsApi::class)

package app.contacts.select

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi

data class SelectContactDeniedUiEvent(
    val permissionUpdate: (PermissionStatus) -> Unit,
    val updatePermissionRequested: () -> Unit
)
