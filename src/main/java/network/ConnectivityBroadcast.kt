/*
 * Keeps a StateFlow of connectivity. startListening() seeds it from the active network's internet
 * capability and then registers a default-network callback, whose onAvailable and onLost overwrite
 * it; stopListening() unregisters that callback. The listening flag makes repeated calls to either
 * method do nothing, and observe() skips the initial null.
 */
package network

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import inject.Provider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

/**
 * Broadcasts whether the device has an internet connection, from the system's default network
 * callbacks while listening. [status] is null until the first check.
 */
class ConnectivityBroadcast(private val connectivityManager: ConnectivityManager) : Provider {

    private val mutableStatus = MutableStateFlow<ConnectivityStatus?>(null)
    override val status: StateFlow<ConnectivityStatus?> = mutableStatus

    private var listening = false

    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            // StateFlow drops equal values, so repeated onAvailable calls emit CONNECTED only
            // once.
            mutableStatus.value = ConnectivityStatus.CONNECTED
        }

        override fun onLost(network: Network) {
            mutableStatus.value = ConnectivityStatus.DISCONNECTED
        }
    }

    fun observe(): Flow<ConnectivityStatus> = status.filterNotNull()

    fun startListening() {
        if (listening) return
        listening = true
        // With no active network the capabilities are null, which counts as DISCONNECTED, as does
        // a network without internet capability.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        mutableStatus.value =
            if (capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true) ConnectivityStatus.CONNECTED
            else ConnectivityStatus.DISCONNECTED
        // Registered after seeding; the system then calls onAvailable at once for the current
        // default network, if there is one.
        connectivityManager.registerDefaultNetworkCallback(callback)
    }

    fun stopListening() {
        if (!listening) return
        listening = false
        connectivityManager.unregisterNetworkCallback(callback)
    }
}
