/*
 * One app-wide flow with a single spare slot; tryEmit neither suspends nor keeps events without
 * collectors.
 */
package spacing

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sent from the network layer when the session could not be renewed; collectors end it. */
object SessionExpiredEvent : MutableSharedFlow<Unit> by MutableSharedFlow(extraBufferCapacity = 1) {
    fun send(event: Unit) {
        tryEmit(event)
    }
}
