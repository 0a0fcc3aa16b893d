package app.ui.modifier

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Start padding that never goes below zero, so a computed inset cannot make the layout throw.
 */
fun Modifier.safePadding(start: Dp): Modifier = padding(start = start.coerceAtLeast(0.dp))
