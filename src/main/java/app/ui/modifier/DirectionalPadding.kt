package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

/** The same padding at the start and the end, which follow the layout's direction. */
fun Modifier.directionalPadding(horizontal: Dp) = padding(start = horizontal, end = horizontal)
