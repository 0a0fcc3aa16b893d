/*
 * Exposes connectivity as a read-only StateFlow whose value may be null, so every reader has to
 * handle null.
 */
package inject

import kotlinx.coroutines.flow.StateFlow
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus

/**
 * What the dashboard's everything-is-OK use case reads the device's connectivity from, set on it by
 * app.ui.factory.ProviderBinder: the connectivity broadcast.
 */
interface Provider {
    val status: StateFlow<ConnectivityStatus?>
}
