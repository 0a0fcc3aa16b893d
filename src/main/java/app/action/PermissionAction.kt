/*
 * Pairs a runtime permission string with the click action to run once it is granted, here for the
 * camera.
 */
package app.action

import android.Manifest
import dialogs.ClickAction

sealed class PermissionAction(val permission: String, private val onGranted: ClickAction) {

    val onPermissionGranted: ClickAction
        get() = onGranted

    class CameraPermission(onPermissionGranted: ClickAction) : PermissionAction(permission = Manifest.permission.CAMERA, onGranted = onPermissionGranted)
}
