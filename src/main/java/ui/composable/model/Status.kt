/*
 * Lists the states a bar can be in, each carrying a colour; only CountingStatus overrides the
 * default.
 */
package ui.composable.model

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

sealed class Status(val duration: Color = ColorPalette.colorBarDefaultDuration) {
    data object EnableStatus : Status()

    data object CountingStatus : Status(ColorPalette.colorBarActiveRatio)

    data object Idle : Status()
}
