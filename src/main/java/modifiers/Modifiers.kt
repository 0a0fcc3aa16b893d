package modifiers

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The same padding on the start and end sides. */
fun Modifier.horizontalPadding(padding: Dp): Modifier = padding(horizontal = padding)

/** The same padding on every side. */
fun Modifier.insetPadding(padding: Dp): Modifier = padding(padding)

/** The same padding above and below (a screen's header inside its padded body). */
fun Modifier.screenPadding(padding: Dp): Modifier = padding(vertical = padding)
