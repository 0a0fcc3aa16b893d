package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** A header's space above and below it. */
fun Modifier.headerPadding(padding: Dp): Modifier = padding(vertical = padding)
