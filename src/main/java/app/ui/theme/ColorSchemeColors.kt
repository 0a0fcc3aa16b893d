/*
 * Short names for Material 3 colour-scheme roles; g() and ThemeMembers' n() both give surface.
 */
package app.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * The theme's colours that the screens read under their short names.
 */
fun ColorScheme.e(): Color = onSurface

fun ColorScheme.g(): Color = surface

fun ColorScheme.i(): Color = onSurfaceVariant
