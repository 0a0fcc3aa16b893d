package extensions

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** Space around the element, outside whatever the modifiers after it draw. */
fun Modifier.margin(all: Dp): Modifier = padding(all)
