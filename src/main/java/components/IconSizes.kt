/*
 * Fixed dp sizes for icons; small and badge share the same 16 dp value.
 */
package components

import androidx.compose.ui.unit.dp

/**
 * Icon sizes of the UI kit, by the place the icon takes.
 */
object IconSizes {
    val regular = 24.dp
    val small = 16.dp
    val badge = 16.dp
    val inline = 20.dp
    val medium = 32.dp
    val large = 40.dp
}
