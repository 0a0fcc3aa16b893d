/*
 * A single 24 dp icon size used by the message rows.
 */
package app.ui.buttons

import androidx.compose.ui.unit.dp

/** Sizes shared by the message rows. */
object MessageDefaults {
    val iconSize = 24.dp
}
