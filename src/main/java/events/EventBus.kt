/*
 * Forwards each unauthorized post unchanged to spacing.SessionExpiredEvent; nothing here keeps
 * state or queues events.
 */
package events

import spacing.SessionExpiredEvent

/** The app's events under the names ReLoginUseCase posts them. */
object EventBus {
    val unauthorizedEvent = UnauthorizedEvent

    /** A silent re-login that failed: the session cannot be renewed, which spacing.SessionExpiredEvent tells its collectors. */
    object UnauthorizedEvent {
        fun post(event: Unit) = SessionExpiredEvent.send(event)
    }
}
