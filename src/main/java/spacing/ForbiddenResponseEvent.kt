/*
 * A process-wide shared flow; send's tryEmit never suspends and drops the event if nobody
 * collects.
 */
package spacing

import kotlinx.coroutines.flow.MutableSharedFlow

/** Sent from the network layer when the backend answers 403 before login. */
object ForbiddenResponseEvent : MutableSharedFlow<Unit> by MutableSharedFlow(extraBufferCapacity = 1) {
    fun send(event: Unit) {
        tryEmit(event)
    }
}
