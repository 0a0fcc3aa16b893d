/*
 * Converts whole numbers to Dp; fromInt(16) equals ThemeSpacing.spacing16.
 */
package app.ui.units

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes given in whole density-independent pixels. */
object SizeUnits {
    fun fromInt(value: Int): Dp = value.dp
}
