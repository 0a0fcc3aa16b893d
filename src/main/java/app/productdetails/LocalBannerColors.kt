/*
 * Bundles the colors a local banner uses for its surface, text, icon and both button styles.
 */
package app.productdetails

import androidx.compose.ui.graphics.Color
import app.ui.theme.ColorPalette

/**
 * Every slot has a palette default, so callers override only what differs.
 */
data class LocalBannerColors(
    val background: Color = ColorPalette.colorSlot10,
    val content: Color = ColorPalette.colorSlot18,
    val iconTint: Color = ColorPalette.colorSlot18,
    val buttonBackground: Color = ColorPalette.colorSlot18,
    val buttonText: Color = ColorPalette.colorSlot5,
    val borderOutlinedButton: Color = ColorPalette.colorSlot18,
    val outlinedButtonText: Color = ColorPalette.colorSlot18,
)
