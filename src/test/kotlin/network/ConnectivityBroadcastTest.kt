/*
 * Checks that ConnectivityBroadcast, on Robolectric's shadow ConnectivityManager, reports
 * DISCONNECTED at first and follows onAvailable and onLost to CONNECTED and back. It also checks
 * that stopping removes every callback the broadcast registered. The callbacks are invoked by hand
 * on the current active network.
 */
package network

import android.net.ConnectivityManager
import org.robolectric.RuntimeEnvironment
import net.landevan.meltalix.util.network.connectivity.ConnectivityStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConnectivityBroadcastTest {

    @Test
    fun `follows the default network while listening`() {
        val manager = RuntimeEnvironment.getApplication()
            .getSystemService(ConnectivityManager::class.java)!!
        val broadcast = ConnectivityBroadcast(manager)

        broadcast.startListening()
        // The test device's default network has no internet capability.
        assertEquals(ConnectivityStatus.DISCONNECTED, broadcast.status.value)

        // Read after startListening, this list holds the callbacks the broadcast registered. Each
        // one is called directly, as the system would call it.
        val callbacks = shadowOf(manager).networkCallbacks
        callbacks.forEach { it.onAvailable(manager.activeNetwork!!) }
        assertEquals(ConnectivityStatus.CONNECTED, broadcast.status.value)
        callbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertEquals(ConnectivityStatus.DISCONNECTED, broadcast.status.value)

        broadcast.stopListening()
        // An empty list shows that stopListening unregistered every callback startListening added.
        assertTrue(shadowOf(manager).networkCallbacks.isEmpty())
    }
}
