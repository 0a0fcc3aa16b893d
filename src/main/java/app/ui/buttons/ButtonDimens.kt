/*
 * A single fixed dp constant for icons drawn inside buttons.
 */
package app.ui.buttons

import androidx.compose.ui.unit.dp

/** Sizes inside buttons. */
object ButtonDimens {
    val iconSize = 24.dp
}
