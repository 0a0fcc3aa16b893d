/*
 * Fixed dp constants, from the 16 dp disclaimer icon up to the 48 dp checkbox.
 */
package app.ui.components

import androidx.compose.ui.unit.dp

/**
 * Icon sizes of the UI kit, by the place the icon takes.
 */
object IconSize {
    val info = 24.dp
    val checkbox = 48.dp
    val disclaimer = 16.dp
    val medium = 32.dp
}
