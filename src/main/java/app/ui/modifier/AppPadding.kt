package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The same space on every side of a component. */
fun Modifier.appPadding(padding: Dp): Modifier = padding(padding)
