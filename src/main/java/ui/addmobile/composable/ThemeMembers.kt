/*
 * Property forms of app.ui.theme's functions. Inside each getter the call with parentheses
 * resolves to the imported function, not back to this property, because Kotlin keeps properties
 * and functions apart.
 */
package ui.addmobile.composable

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.ui.theme.a
import app.ui.theme.b
import app.ui.theme.e
import app.ui.theme.g
import app.ui.theme.n

// The theme's members under the hidden names the add-mobile-number screen reads (as app.ui.theme's).

internal val ColorScheme.n: Color get() = n()

internal val ColorScheme.e: Color get() = e()

internal val Typography.g: TextStyle get() = g()

internal val Typography.a: TextStyle get() = a()

internal val Typography.b: TextStyle get() = b()
