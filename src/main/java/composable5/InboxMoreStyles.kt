package composable5

import androidx.compose.material.Colors
import androidx.compose.material.Typography
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** The options sheet's background. */
internal fun Colors.n(): Color = surface

/** An option's title. */
internal fun Typography.a(): TextStyle = body1
