package app.usage

import androidx.compose.ui.graphics.Color
import app.fetch.DurationFormats
import app.fetch.formatDataSize
import app.ui.theme.ColorPalette

/**
 * The add-on mappers read a size's format and the accent colour under these names: `formatSize` as `DurationFormats`' own,
 * the add-on's data amount in MB as the usage's ([app.fetch.formatDataSize]).
 */
fun DurationFormats.formatSize(amount: Long): String = amount.formatDataSize()

/** `ColorPalette.accentColor` called as a function by the add-on mappers. */
fun ColorPalette.accentColor(): Color = accentColor
