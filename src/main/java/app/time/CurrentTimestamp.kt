package app.time

/** The current time in milliseconds, as app.devices.ui.DeviceUiAction stamps each action. */
fun currentTimestamp(): Long = System.currentTimeMillis()
