/*
 * Checks that EventChannel delivers each event once to an active observer. An event sent before
 * anyone observes reaches the first observer, and an observer added later gets neither that event
 * nor the next one. value still holds the latest event.
 */
package event

import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class EventChannelTest {

    /**
     * The owner is already STARTED, so its observer is active at once; createUnsafe skips the
     * main-thread check.
     */
    private fun startedOwner() = object : LifecycleOwner {
        val registry = LifecycleRegistry.createUnsafe(this).apply { currentState = Lifecycle.State.STARTED }
        override val lifecycle: Lifecycle get() = registry
    }

    @Test
    fun `each event reaches one observer once and is not replayed to a later one`() {
        val channel = EventChannel<String>()
        val first = mutableListOf<String>()
        val later = mutableListOf<String>()

        channel.send("navigate")
        channel.observe(startedOwner()) { first.add(it) }
        // Idling the main looper flushes the pending delivery before the next observer attaches.
        shadowOf(Looper.getMainLooper()).idle()
        channel.observe(startedOwner()) { later.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        channel.emit("close")

        assertEquals(listOf("navigate", "close"), first)
        assertEquals(emptyList<String>(), later)
        assertEquals("close", channel.value)
    }
}
