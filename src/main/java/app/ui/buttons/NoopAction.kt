/*
 * Click handler that does nothing, so a click is absorbed silently.
 */
package app.ui.buttons

internal class NoopAction : Function0<Unit> {
    override fun invoke() {

    }
}
