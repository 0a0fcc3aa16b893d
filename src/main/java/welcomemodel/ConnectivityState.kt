package welcomemodel

import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

/** The welcome screen: the device's connection (null until first known) and its actions. */
data class ConnectivityState(
    val connectivityStatus: ConnectivityStatus?,
    val actions: ConnectivityHandler,
)
