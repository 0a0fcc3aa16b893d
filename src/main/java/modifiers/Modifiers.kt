package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The same padding on the start and end sides. */
fun Modifier.horizontalPadding(padding: Dp): Modifier = padding(horizontal = padding)

/** The same padding on every side. */
fun Modifier.insetPadding(padding: Dp): Modifier = padding(padding)
