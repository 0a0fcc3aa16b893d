/*
 * Puts short names on Material 3 typography roles. j(), g() and f() mean bodyMedium, titleMedium
 * and headlineMedium here, but other styles on a Material (2) typography.
 */
package app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/**
 * The theme's text styles that the screens read under their short names.
 */
fun Typography.b(): TextStyle = labelLarge

fun Typography.j(): TextStyle = bodyMedium

fun Typography.g(): TextStyle = titleMedium

fun Typography.i(): TextStyle = titleLarge

fun Typography.f(): TextStyle = headlineMedium
