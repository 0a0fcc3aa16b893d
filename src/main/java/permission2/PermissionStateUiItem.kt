package permission2

import y4.e_2

/**
 * Ui state of a runtime permission request.
 */
data class PermissionStateUiItem(
    val shouldShowRationale: Boolean,
    val status: e_2,
    val onLaunchPermissionRequest: () -> Unit,
)
