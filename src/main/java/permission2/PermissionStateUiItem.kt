@file:OptIn(ExperimentalPermissionsApi::class)

package permission2

import com.google.accompanist.permissions.PermissionStatus
import com.google.accompanist.permissions.ExperimentalPermissionsApi

/**
 * Ui state of a runtime permission request.
 */
data class PermissionStateUiItem(
    val shouldShowRationale: Boolean,
    val status: PermissionStatus,
    val onLaunchPermissionRequest: () -> Unit,
)
