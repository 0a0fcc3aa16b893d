/*
 * Gives the add-data tiles short Material (2) and Compose names; c() is onSurface at 12% alpha.
 * The receiver keeps these apart from same-letter functions elsewhere: Typography.b() here is
 * body2, while TypographyStyles' b() is labelLarge.
 */
package app.ui.theme

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Material (2) theme and Compose members that the add-data tiles call under short names (see
 * MaterialStyles.kt and MaterialStyleProperties.kt for the others).
 */
fun Colors.c(): Color = onSurface.copy(alpha = 0.12f)

fun Typography.b(): TextStyle = body2

fun Alignment.Companion.e(): Alignment = Center

fun Alignment.Companion.g(): Alignment.Horizontal = CenterHorizontally

fun FontWeight.Companion.d(): FontWeight = Normal
