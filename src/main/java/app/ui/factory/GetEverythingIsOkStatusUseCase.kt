package app.ui.factory

import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import network.ConnectivityBroadcast

/**
 * Whether the dashboard can show everything as up to date: false while the device is offline. A null
 * status (the caller has none at hand) is read from the connectivity broadcast; an unknown one counts as OK.
 */
class GetEverythingIsOkStatusUseCase(private val connectivityBroadcast: ConnectivityBroadcast) {
    operator fun invoke(connectivityStatus: ConnectivityStatus?): Boolean =
        (connectivityStatus ?: connectivityBroadcast.status.value) != ConnectivityStatus.DISCONNECTED
}
