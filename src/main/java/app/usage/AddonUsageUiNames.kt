package app.usage

import androidx.compose.ui.graphics.Color
import app.fetch.DurationFormats
import app.ui.theme.ColorPalette

/** The add-on mappers read a size's format and the accent colour under these names: `formatSize` as `DurationFormats`' own. */
fun DurationFormats.formatSize(amount: Long): String = app.fetch.formatSize(amount.toDouble())

/** `ColorPalette.accentColor` called as a function by the add-on mappers. */
fun ColorPalette.accentColor(): Color = accentColor
