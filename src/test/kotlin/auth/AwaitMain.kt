/*
 * Pumps Robolectric's main looper so a test can wait for work that hops to background threads and
 * posts back.
 */
package auth

import android.os.Looper
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Runs the main looper until the condition holds (work that went to IO threads comes back there), at most 5 s;
 * the looper's clock moves on with it, so delays on the main thread end.
 */
fun awaitMain(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5_000
    while (!condition() && System.currentTimeMillis() < end) {
        // idleFor moves the looper's clock on by 10 ms and runs what is due, while the real sleep
        // gives IO threads time to post back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10))
        Thread.sleep(10)
    }
    shadowOf(Looper.getMainLooper()).idle()
}
