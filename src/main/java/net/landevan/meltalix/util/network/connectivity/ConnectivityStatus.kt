/*
 * Two-state connectivity value with no unknown state.
 */
package net.landevan.meltalix.util.network.connectivity

import androidx.annotation.Keep

@Keep
enum class ConnectivityStatus {
    CONNECTED,
    DISCONNECTED,
}
