/*
 * Models the device list screen as four states, each exposing device items and actions that
 * default to empty lists.
 */
package app.devices.ui

sealed class DeviceListState(
    val devices: List<DeviceUiItem> = emptyList(),
    val deviceUiActions: List<DeviceUiAction> = emptyList()
) {

    class Content(devices: List<DeviceUiItem>, deviceUiActions: List<DeviceUiAction>) :
        DeviceListState(devices, deviceUiActions)

    data object LoadingUiState : DeviceListState()

    class ErrorState(val onRetryClick: () -> Unit) : DeviceListState()

    /**
     * Only the actions reach the base class, so devices stays empty in this state.
     */
    class ActionsState(deviceUiActions: List<DeviceUiAction>, val badgeCount : Int?) : DeviceListState(deviceUiActions = deviceUiActions)
}
