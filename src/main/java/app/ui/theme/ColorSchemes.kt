/*
 * Builds the Material (2) light and dark colour sets from palette slots.
 */
package app.ui.theme

import androidx.compose.material.darkColors
import androidx.compose.material.lightColors

/**
 * Light and dark schemes share the same twelve slots in the same order; they differ only in the
 * builder called.
 */
object ColorSchemes {
    // Argument order is positional, so swapping two slots changes which role each colour fills.
    val lightScheme = lightColors(ColorPalette.colorSlot12, ColorPalette.colorSlot14, ColorPalette.colorSlot20, ColorPalette.colorSlot21, ColorPalette.colorSlot15, ColorPalette.colorSlot18, ColorPalette.colorSlot16, ColorPalette.colorSlot13, ColorPalette.colorSlot22, ColorPalette.colorSlot5, ColorPalette.colorSlot19, ColorPalette.colorSlot17)
    /**
     * By the Material builders' parameter order, colorSlot18 fills surface and colorSlot19 fills
     * onSurface in both sets, so Colors.n and Colors.e read those slots. The two sets differ only
     * in Colors.isLight.
     */
    val darkScheme = darkColors(ColorPalette.colorSlot12, ColorPalette.colorSlot14, ColorPalette.colorSlot20, ColorPalette.colorSlot21, ColorPalette.colorSlot15, ColorPalette.colorSlot18, ColorPalette.colorSlot16, ColorPalette.colorSlot13, ColorPalette.colorSlot22, ColorPalette.colorSlot5, ColorPalette.colorSlot19, ColorPalette.colorSlot17)
}
