/*
 * Exposes Material (2) style values as properties rather than calls. A letter does not always
 * match its function twin: Typography.f here is h5, while MaterialStyles' f() gives h6.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The Material (2) theme's text styles, colours and weights that the screens read as properties
 * under their short names (the same values as the functions of the same names).
 */
val Typography.a: TextStyle get() = body1

val Typography.b: TextStyle get() = body2

val Typography.f: TextStyle get() = h5

val Colors.e: Color get() = onSurface

val Colors.n: Color get() = surface

val FontWeight.Companion.a: FontWeight get() = Bold

val FontWeight.Companion.d: FontWeight get() = Normal
