/*
 * Key handler that consumes every key except Tab, so Tab is left to propagate while other keys
 * stop here.
 */
package app.ui.buttons

import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.key

internal object NonTabKeyFilter : Function1<KeyEvent, Boolean> {
    /**
     * True for every key except Tab.
     */
    fun isNotNavigationKey(keyEvent: android.view.KeyEvent) = KeyEvent(keyEvent).key != Key.Tab

    override fun invoke(p1: KeyEvent): Boolean {
        return isNotNavigationKey(p1.nativeKeyEvent)
    }

}
