/*
 * Wraps r_2 so that the suspending run simply calls its c.
 */
package app.dashboard

import j0.r_2

class RunSuspendAction(private val action: r_2) {
    suspend fun run() {
        action.c()
    }
}
