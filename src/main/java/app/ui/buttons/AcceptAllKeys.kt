/*
 * Key handler that reports every key event as handled, returning true unconditionally.
 */
package app.ui.buttons

import androidx.compose.ui.input.key.KeyEvent

internal object AcceptAllKeys : Function1<KeyEvent, Boolean> {
    fun acceptKey(keyEvent: KeyEvent) = true

    override fun invoke(p1: KeyEvent): Boolean {
        return acceptKey(p1)
    }

}
