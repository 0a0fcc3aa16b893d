/*
 * Describes clickable device actions: each subclass fixes its label string resource and forwards
 * its click callback, keeping the default timestamp, enabled flag and color.
 */
package app.devices.ui

import app.R
import app.time.currentTimestamp
import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

sealed class DeviceUiAction(
    val labelRes: Int,
    var timestamp : Long = currentTimestamp(),
    var enabled: Boolean = true,
    var color: Color = ColorPalette.colorSlot1,
    val onDeviceActionClick: () -> Unit
) {
    class ActivateAction(onDeviceActionClick: () -> Unit) : DeviceUiAction(
        R.string.device_action_activate, onDeviceActionClick = onDeviceActionClick
    )
    class DeactivateAction(onDeviceActionClick: () -> Unit) : DeviceUiAction(
        R.string.device_action_deactivate, onDeviceActionClick = onDeviceActionClick
    )
    class RemoveAction(onDeviceActionClick: () -> Unit) : DeviceUiAction(
        R.string.device_action_remove,
        onDeviceActionClick = onDeviceActionClick
    )
}
