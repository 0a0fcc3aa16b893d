/*
 * Gives short names to Material 3 styles and colours, Compose alignments and window insets. The
 * receiver type picks the function: Typography.h() gives headlineSmall on a Material 3 typography
 * and h6 on a Material (2) one.
 */
package app.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Layout, text and colour members of the Compose libraries that the screens call under short
 * names.
 */
fun Arrangement.i(): Arrangement.Vertical = Arrangement.Top

fun Alignment.Companion.k(): Alignment.Horizontal = CenterHorizontally

fun Alignment.Companion.b(): Alignment.Horizontal = Start

/**
 * The getter is composable because navigationBars can only be read during composition, so read c
 * from a composable.
 */
val WindowInsets.Companion.c: WindowInsets
    @Composable get() = navigationBars

/**
 * Bottom from e() and Horizontal from f() can be joined with plus into one set of sides.
 */
fun WindowInsetsSides.Companion.e(): WindowInsetsSides = Bottom

fun WindowInsetsSides.Companion.f(): WindowInsetsSides = Horizontal

fun Typography.h(): TextStyle = headlineSmall

fun Typography.a(): TextStyle = bodyLarge

/**
 * This is surface, the same as ColorSchemeColors' g().
 */
fun ColorScheme.n(): Color = surface

fun androidx.compose.material.Typography.h(): TextStyle = h6

fun androidx.compose.ui.text.style.TextDecoration.Companion.d(): androidx.compose.ui.text.style.TextDecoration = Underline

fun Alignment.Companion.j(): Alignment.Horizontal = End

fun Alignment.Companion.l(): Alignment.Vertical = Top
