/*
 * Calls e on action.a(), then the callback, but only if that returns normally.
 */
package app.dashboard

import e0.y_2

class RunSuspendThenCallback(
    private val action: y_2,
    private val callback: () -> Unit
) {
    suspend fun run() {
        action.a().e()
        callback.invoke()
    }
}
