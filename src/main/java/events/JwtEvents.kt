/*
 * A flow with no replay; one buffered slot lets a single emit pass without suspending.
 */
package events

import kotlinx.coroutines.flow.MutableSharedFlow

/** Signals that the Veldetor JSON web token expired; collectors refresh it. */
object JwtEvents {
    val jwtExpired = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
}
