/*
 * One fixed standard icon size, 24 dp, for the buttons kit.
 */
package app.ui.buttons

import androidx.compose.ui.unit.dp

/** Icon sizes of the buttons kit. */
object IconSizes {
    val standard = 24.dp
}
