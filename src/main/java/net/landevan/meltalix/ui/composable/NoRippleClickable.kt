/*
 * Gives a modifier click handling with no visual feedback; a disabled one ignores clicks, and the
 * default onClick does nothing.
 */
package net.landevan.meltalix.ui.composable

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * A click handler without the ripple: passing null for the indication removes the ripple while
 * keeping click handling.
 */
fun Modifier.noRippleClickable(enabled: Boolean = true, onClick: () -> Unit = {}): Modifier = composed {
    clickable(
        interactionSource = null,
        indication = null,
        enabled = enabled,
        onClick = onClick
    )
}
