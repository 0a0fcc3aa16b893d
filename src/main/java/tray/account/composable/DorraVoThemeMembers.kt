package tray.account.composable

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.Typography
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/*
 * The theme's members under the short (decompiler) names DorraVoItem calls; each is the Material 3
 * value it stands for.
 */

/** The badge's text colour. */
fun ColorScheme.f(): Color = onError

/** The badge's colour. */
fun ColorScheme.d(): Color = error

/** The tile's text colour. */
fun ColorScheme.e(): Color = onSurface

/** The badge's text. */
fun Typography.b(): TextStyle = labelSmall

/** The tile's title. */
fun Typography.j(): TextStyle = titleSmall

/** The tile's subtitle. */
fun Typography.a(): TextStyle = bodySmall

/** The tile's row: its items centred vertically. */
fun Alignment.Companion.i(): Alignment.Vertical = CenterVertically

/** The leading icon: at the top of the row. */
fun Alignment.Companion.l(): Alignment.Vertical = Top

/** The title column: its texts at the start. */
fun Alignment.Companion.k(): Alignment.Horizontal = Start
