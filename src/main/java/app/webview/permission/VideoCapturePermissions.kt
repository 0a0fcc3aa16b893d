/*
 * Maps a WebView PermissionRequest to PermissionActions: one CameraPermission per video-capture
 * resource, whose callback grants every resource the request listed, not only video. A null
 * request or resource array yields an empty list.
 */
package app.webview.permission

import android.webkit.PermissionRequest
import app.action.PermissionAction

class VideoCapturePermissions {

    private fun grantRequest(request: PermissionRequest, granted: Array<String>) {
        request.grant(granted)
    }

    fun videoCaptureActions(request: PermissionRequest?): List<PermissionAction> {
        return request?.resources?.let { permissions ->
            permissions.mapNotNull { permission ->
                when (permission) {
                    PermissionRequest.RESOURCE_VIDEO_CAPTURE ->
                        PermissionAction.CameraPermission { grantRequest(request, permissions) }
                    else ->
                        null
                }
            }
        } ?: listOf()
    }
}
