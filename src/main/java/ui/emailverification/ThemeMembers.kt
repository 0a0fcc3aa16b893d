/*
 * Property forms of the theme helpers, so the screen writes colorScheme.n rather than a call.
 * Inside each getter the call resolves to the imported app.ui.theme function, not back to the
 * property.
 */
package ui.emailverification

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.TextUnit
import app.ui.theme.a
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.n

// The theme's members under the hidden names the e-mail verification screen reads (as app.ui.theme's).

internal val ColorScheme.n: Color get() = n()

internal val ColorScheme.e: Color get() = e()

internal val Typography.g: TextStyle get() = g()

internal val Typography.a: TextStyle get() = a()

internal val FontWeight.Companion.a: FontWeight get() = a()

/**
 * A text style's font size under the name l.
 */
internal val TextStyle.l: TextUnit get() = fontSize

/**
 * Centres children horizontally.
 */
internal val Alignment.Companion.g: Alignment.Horizontal get() = CenterHorizontally

/**
 * An extension on the Arrangement object itself, giving SpaceEvenly.
 */
internal val Arrangement.g: Arrangement.Horizontal get() = Arrangement.SpaceEvenly
