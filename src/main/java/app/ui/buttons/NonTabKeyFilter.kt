package app.ui.buttons

import R0.a_2
import R0.d_2
import androidx.compose.ui.input.key.KeyEvent

internal object NonTabKeyFilter : Function1<KeyEvent, Boolean> {
    /**
     * True for every key except the one a_2.a.a() names; tab is assumed from the caller's comment.
     */
    fun isNotNavigationKey(keyEvent: android.view.KeyEvent) = !a_2.q(d_2.a(keyEvent), a_2.a.a())

    override fun invoke(p1: KeyEvent): Boolean {
        return isNotNavigationKey(p1.nativeKeyEvent)
    }

}
