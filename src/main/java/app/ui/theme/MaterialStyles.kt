/*
 * Puts short function names on Material (2) text styles, colours, alignments and a shape. Several
 * names give one value; g() and n() both return surface.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.font.FontWeight

/**
 * The Material (2) theme's text styles, colours and alignment that the screens read under their
 * short names.
 */
fun Typography.a(): TextStyle = body1

fun Colors.e(): Color = onSurface

fun TextAlign.Companion.a(): TextAlign = Center

/** The same members read as properties (the bundle screen): subtitle, centred (the others in MaterialStyleProperties). */
val Typography.g: TextStyle get() = subtitle1

/**
 * This vertical centre and the horizontal g below pair with TileMembers' g() function, which gives
 * the same CenterHorizontally.
 */
val Alignment.Companion.i: Alignment.Vertical get() = CenterVertically

val Alignment.Companion.g: Alignment.Horizontal get() = CenterHorizontally

fun Typography.j(): TextStyle = body2

fun Typography.g(): TextStyle = subtitle1

fun Typography.e(): TextStyle = h4

fun Colors.g(): Color = surface

fun Colors.n(): Color = surface

fun TextAlign.Companion.b(): TextAlign = End

/**
 * If ThemeShapes.cornerShapes is the theme's Shapes, this is its 8 dp rounded middle slot.
 */
fun androidx.compose.material.Shapes.b(): androidx.compose.ui.graphics.Shape = medium
/**
 * h6 is set by ThemeTypography to 16 sp Normal with a 24 sp line height. ThemeMembers' Material
 * (2) h() returns it too.
 */
fun androidx.compose.material.Typography.f(): TextStyle = h6
